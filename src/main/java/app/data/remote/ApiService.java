package app.data.remote;

import app.data.result.ApiResponse;

import b.a.q;

import com.melteria.dtpd.bean.BannerBean;
import com.melteria.dtpd.bean.DrugInfo;
import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.bean.HomeFatherBean;
import com.melteria.dtpd.bean.PlanCaseBean;
import com.melteria.dtpd.bean.ReportBean;
import com.melteria.dtpd.bean.SingleTestBean;
import com.melteria.dtpd.bean.User;

import e.b0;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths are relative to the base URL set in HttpManager. Protected endpoints take the
 * Authorization header as a parameter on each call.
 */
public interface ApiService {

    /**
     * curPage is written into the path, e.g. 2 gives article/list/2/json.
     */
    @GET("article/list/{curPage}/json")
    q<ApiResponse<HomeFatherBean>> getArticles(@Path("curPage") int curPage);

    @GET("banner/json")
    q<ApiResponse<List<BannerBean>>> getBanners();

    /**
     * JSON POSTs declare their content type explicitly on each method.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("dtbox/pd/patient/login")
    q<ApiResponse<User>> patientLogin(@Body b0 body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("dtbox/sys/sms/login")
    q<ApiResponse<Object>> smsLogin(@Body b0 body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("dtbox/patient/my/upPhone")
    q<ApiResponse<Object>> updatePhone(@Body b0 body,
                                       @Header("Authorization") String authorization);

    @GET("dtbox/pd/drug/info")
    q<ApiResponse<DrugInfo>> getDrugInfo(
            @Header("Authorization") String authorization
    );

    @GET("dtbox/pd/drug/validCase")
    q<ApiResponse<List<PlanCaseBean>>> getValidCases(
            @Header("Authorization") String authorization
    );

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("dtbox/pd/drug/useStart")
    q<ApiResponse<Long>> startDrugUse(@Body b0 body,
                                      @Header("Authorization") String authorization);

    /**
     * caseId is sent as a query parameter, e.g. 7 gives ?caseId=7.
     */
    @GET("dtbox/pd/drug/useList")
    q<ApiResponse<DrugProgressBean>> getDrugUseList(@Query("caseId") int caseId,
                                                    @Header("Authorization") String authorization);

    @GET("dtbox/pd/agreement/query")
    q<ApiResponse<Boolean>> queryAgreement(
            @Header("Authorization") String authorization
    );

    /**
     * This POST carries no body, only the two headers.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("dtbox/pd/agreement/sign")
    q<ApiResponse<Object>> signAgreement(
            @Header("Authorization") String authorization
    );

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("dtbox/pd/drug/submit")
    q<ApiResponse<SingleTestBean>> submitDrug(@Body b0 body, @Header("Authorization") String authorization);

    @GET("dtbox/pd/report/info")
    q<ApiResponse<ReportBean>> getReport(@Query("reportId") int reportId, @Header("Authorization") String authorization);

    @GET("dtbox/pd/patient/info")
    q<ApiResponse<User>> getPatientInfo(
            @Header("Authorization") String authorization
    );
}
