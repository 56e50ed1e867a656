/*
 * Declares the backend endpoints as Retrofit methods, and HttpManager builds the implementation
 * against its base URL. Each call returns an RxJava Observable whose body Gson parses into an
 * ApiResponse wrapper of the named payload type. Authenticated endpoints take the Authorization
 * value as a per-call argument rather than from an interceptor, so callers must supply it each
 * time.
 */
package app.data.remote;

import app.data.result.ApiResponse;

import io.reactivex.Observable;

import com.melteria.dtpd.bean.BannerBean;
import com.melteria.dtpd.bean.DrugInfo;
import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.bean.HomeFatherBean;
import com.melteria.dtpd.bean.PlanCaseBean;
import com.melteria.dtpd.bean.ReportBean;
import com.melteria.dtpd.bean.SingleTestBean;
import com.melteria.dtpd.bean.User;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * curPage is substituted into the path, so page 2 requests article/list/2/json relative to the
     * base URL.
     */
    @GET("article/list/{curPage}/json")
    Observable<ApiResponse<HomeFatherBean>> getArticles(@Path("curPage") int curPage);

    @GET("banner/json")
    Observable<ApiResponse<List<BannerBean>>> getBanners();

    /**
     * The fixed Content-type header declares a JSON body; the caller is responsible for
     * serializing the RequestBody contents.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("dtbox/pd/patient/login")
    Observable<ApiResponse<User>> patientLogin(@Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("dtbox/sys/sms/login")
    Observable<ApiResponse<Object>> smsLogin(@Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("dtbox/patient/my/upPhone")
    Observable<ApiResponse<Object>> updatePhone(@Body RequestBody body,
                                       @Header("Authorization") String authorization);

    @GET("dtbox/pd/drug/info")
    Observable<ApiResponse<DrugInfo>> getDrugInfo(
            @Header("Authorization") String authorization
    );

    @GET("dtbox/pd/drug/validCase")
    Observable<ApiResponse<List<PlanCaseBean>>> getValidCases(
            @Header("Authorization") String authorization
    );

    /**
     * The Long payload arrives wrapped in ApiResponse and is unwrapped by the caller, for example
     * through Resource2.fromResponse.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("dtbox/pd/drug/useStart")
    Observable<ApiResponse<Long>> startDrugUse(@Body RequestBody body,
                                      @Header("Authorization") String authorization);

    /**
     * caseId travels as a query parameter, so 7 yields useList?caseId=7 along with the
     * Authorization header.
     */
    @GET("dtbox/pd/drug/useList")
    Observable<ApiResponse<DrugProgressBean>> getDrugUseList(@Query("caseId") int caseId,
                                                    @Header("Authorization") String authorization);

    @GET("dtbox/pd/agreement/query")
    Observable<ApiResponse<Boolean>> queryAgreement(
            @Header("Authorization") String authorization
    );

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("dtbox/pd/agreement/sign")
    Observable<ApiResponse<Object>> signAgreement(
            @Header("Authorization") String authorization
    );

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("dtbox/pd/drug/submit")
    Observable<ApiResponse<SingleTestBean>> submitDrug(@Body RequestBody body, @Header("Authorization") String authorization);

    @GET("dtbox/pd/report/info")
    Observable<ApiResponse<ReportBean>> getReport(@Query("reportId") int reportId, @Header("Authorization") String authorization);

    /**
     * Returns the same User payload type as patientLogin.
     */
    @GET("dtbox/pd/patient/info")
    Observable<ApiResponse<User>> getPatientInfo(
            @Header("Authorization") String authorization
    );
}
