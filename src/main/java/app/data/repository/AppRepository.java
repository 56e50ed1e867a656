/*
 * Exposes each backend call as a method that returns a MutableLiveData at once and fills it later.
 * Every method builds an Observable from the ApiService given by getApi, then hands it with the
 * caller's PageState to requestData in BaseRepository, which chooses a one-shot or retrying
 * subscription and posts a Resource2 wrapping the response or the error. Methods that send a body
 * do no serializing: the caller passes ready JSON text, which is wrapped as a UTF-8 JSON
 * RequestBody. Most calls attach the current login user's token from MyApplication; login,
 * submitRequest, fetchBanners and fetchHomeData do not.
 */
package app.data.repository;

import app.data.result.ApiResponse;
import app.data.result.PageState;
import app.data.result.Resource2;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;

import com.melteria.dtpd.MyApplication;
import com.melteria.dtpd.bean.BannerBean;
import com.melteria.dtpd.bean.DrugInfo;
import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.bean.HomeFatherBean;
import com.melteria.dtpd.bean.PlanCaseBean;
import com.melteria.dtpd.bean.ReportBean;
import com.melteria.dtpd.bean.SingleTestBean;
import com.melteria.dtpd.bean.User;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.List;

public class AppRepository extends BaseRepository {
    /**
     * Sends the caller's JSON to the patientLogin endpoint with no token, so it never reads the
     * login user; the returned LiveData stays empty until the request ends.
     */
    public MutableLiveData<Resource2<User> > login(String json, PageState pageState){
        MutableLiveData<Resource2<User>> data = new MutableLiveData<>();
        Observable<ApiResponse<User>> observable = getApi().patientLogin(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json));
        return requestData(observable, data, pageState);
    }
    /**
     * Posts the JSON to the smsLogin endpoint, also without a token; the payload is typed Object,
     * so callers get no typed body.
     */
    public MutableLiveData<Resource2<Object> > submitRequest( String json, PageState pageState){
        MutableLiveData<Resource2<Object >> data = new MutableLiveData<>();
        Observable<ApiResponse<Object >> observable = getApi().smsLogin(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json));
        return requestData(observable, data, pageState);
    }
    /**
     * Posts the JSON to startDrugUse with the token and expects a Long in the response.
     */
    public MutableLiveData<Resource2<Long> > addRecord(String string, PageState pageState){
        MutableLiveData<Resource2<Long>> data = new MutableLiveData<>();
        // The token is read from MyApplication when the request is built, so a token that changes
        // later is not seen by this request.
        Observable<ApiResponse<Long>> observable = getApi().startDrugUse(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), string), MyApplication.getLoginUser().getToken());
        return requestData(observable, data, pageState);
    }
    /**
     * Sends the JSON body with the token to the submitDrug endpoint and expects a SingleTestBean
     * in the response.
     */
    public MutableLiveData<Resource2<SingleTestBean> > fetchSingleTest(String string, PageState pageState){
        MutableLiveData<Resource2<SingleTestBean>> data = new MutableLiveData<>();
        Observable<ApiResponse<SingleTestBean>> observable = getApi().submitDrug(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), string),  MyApplication.getLoginUser().getToken());
        return requestData(observable, data, pageState);
    }
    /**
     * Sends the JSON body with the token to the updatePhone endpoint.
     */
    public MutableLiveData<Resource2<Object> > updateDetail( String s, PageState pageState){
        MutableLiveData<Resource2<Object>> data = new MutableLiveData<>();
        Observable<ApiResponse<Object>> observable = getApi().updatePhone(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s), MyApplication.getLoginUser().getToken());
        return requestData(observable, data, pageState);
    }
    /**
     * Token-only call to signAgreement; no body is sent.
     */
    public MutableLiveData<Resource2<Object > > signAgreement(PageState pageState){
        MutableLiveData<Resource2<Object >> data = new MutableLiveData<>();
        Observable<ApiResponse<Object >> observable = getApi().signAgreement(MyApplication.getLoginUser().getToken());
        return requestData(observable, data, pageState);
    }
    /**
     * Asks the queryAgreement endpoint for a Boolean, delivered inside the Resource2 posted to the
     * returned LiveData.
     */
    public MutableLiveData<Resource2<Boolean > > checkStatus(PageState pageState){
        MutableLiveData<Resource2<Boolean >> data = new MutableLiveData<>();
        Observable<ApiResponse<Boolean >> observable = getApi().queryAgreement(MyApplication.getLoginUser().getToken());
        return requestData(observable, data, pageState);
    }

    public MutableLiveData<Resource2<DrugInfo>> fetchDrugInfo(PageState pageState){
        MutableLiveData<Resource2<DrugInfo >> data = new MutableLiveData<>();
        Observable<ApiResponse<DrugInfo >> observable = getApi().getDrugInfo(MyApplication.getLoginUser().getToken());
        return requestData(observable, data, pageState);

    }
    public MutableLiveData<Resource2<User>> fetchUserInfo(PageState pageState){
        MutableLiveData<Resource2<User>> data = new MutableLiveData<>();
        Observable<ApiResponse<User>> observable = getApi().getPatientInfo(MyApplication.getLoginUser().getToken());
        return requestData(observable, data, pageState);
    }
    public MutableLiveData<Resource2<List<PlanCaseBean>> > fetchPlanCases(PageState pageState){
        MutableLiveData<Resource2<List<PlanCaseBean >>> data = new MutableLiveData<>();
        Observable<ApiResponse<List<PlanCaseBean >>> observable = getApi().getValidCases(MyApplication.getLoginUser().getToken());
        return requestData(observable, data, pageState);

    }
    /**
     * The id goes to getDrugUseList next to the token without any check, so zero or negative ids
     * reach the server unchanged.
     */
    public MutableLiveData<Resource2<DrugProgressBean>> fetchDrugProgress(int id, PageState pageState){
        MutableLiveData<Resource2<DrugProgressBean >> data = new MutableLiveData<>();
        Observable<ApiResponse<DrugProgressBean >> observable = getApi().getDrugUseList(id, MyApplication.getLoginUser().getToken());
        return requestData(observable, data, pageState);

    }
    /**
     * Uses requestDefault, so it never takes the retry path: it always goes through requestOnce
     * with a PageState from PageState.create() rather than one from the caller.
     */
    public MutableLiveData<Resource2<List<BannerBean>>> fetchBanners(){
        MutableLiveData<Resource2<List<BannerBean >>> data = new MutableLiveData<>();
        Observable<ApiResponse<List<BannerBean >>> observable = getApi().getBanners();
        return requestDefault(observable , data);

    }
    /**
     * The report id is sent with the token to getReport, unchecked.
     */
    public MutableLiveData<Resource2<ReportBean> > fetchReport( int id, PageState pageState){
        MutableLiveData<Resource2<ReportBean >> data = new MutableLiveData<>();
        Observable<ApiResponse<ReportBean >> observable = getApi().getReport(id, MyApplication.getLoginUser().getToken());
        return requestData(observable, data, pageState);

    }
    /**
     * Passes type straight to getArticles with no token, so this content needs no logged-in user.
     */
    public MutableLiveData<Resource2<HomeFatherBean> > fetchHomeData(int type, PageState pageState){
        MutableLiveData<Resource2<HomeFatherBean >> data = new MutableLiveData<>();
        Observable<ApiResponse<HomeFatherBean >> observable = getApi().getArticles(type);
        return requestData(observable, data, pageState);

    }


}
