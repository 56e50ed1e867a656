/*
 * Turns an Observable API call into a MutableLiveData result. requestData picks requestWithRetry
 * when the PageState size is positive and requestOnce otherwise; both read their settings from the
 * PageState, may push a cache timeout and a max-stale value into shared singletons, skip the call
 * when its tag is already running, and post a Resource2 for an optional message, the response or
 * the error. The tags list, given through setTags, is the state shared across calls and must be
 * set before any request with a non-empty tag.
 */
package app.data.repository;

import app.data.config.CacheConfig;
import app.data.config.OfflineCacheInterceptor;
import app.data.remote.ApiService;
import app.data.remote.HttpManager;
import app.data.result.ApiResponse;
import app.data.result.PageState;
import app.data.result.Resource2;
import app.lifecycle.LifecycleBinder;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 所有Repository的基类，调用requestData方式进行请求
 */
public abstract class BaseRepository implements LifecycleBinder {
    /**
     * Tags of requests in flight: a tag is added on subscribe and removed in doFinally, so a
     * second call with the same tag is refused until the first one ends.
     */
    public ArrayList<String> tags;
    /**
     * 获取接口服务
     */
    public ApiService getApi() {
        // getInstance is called before the static getApiService is read; its return value is
        // unused.
        HttpManager.getInstance();
        return HttpManager.getApiService();
    }

    /**
     * 绑定回调生命周期
     */
    public void onAttach(LifecycleBinder lifecycleBinder) {

    }

    /**
     * 通用请求接口：设置了重连次数时带重连，否则只请求一次
     */
    public <T> MutableLiveData<T> requestData(Observable observable, final MutableLiveData<T> data, PageState pageState) {
        if (pageState == null) {
            pageState = PageState.create();
        }
        // A positive size selects the retry path; zero or negative means a single attempt. The
        // same LiveData is returned either way, before any value arrives.
        if (pageState.getSize() > 0) {
            requestWithRetry(observable, data, pageState);
        } else {
            requestOnce(observable, data, pageState);
        }
        return data;
    }

    /**
     * 带有重连机制的请求
     */
    public <T> MutableLiveData<T> requestWithRetry(Observable observable, final MutableLiveData<T> data, PageState pageState) {
        if (pageState == null) {
            pageState = PageState.create();
        }
        boolean hasMore = pageState.isHasMore();
        String tips = pageState.getNextToken();
        // Page and total are not used for paging here: a positive page becomes the cache timeout
        // and a positive total goes to setRetryCount, while zero or less leaves the earlier shared
        // values as they were.
        int Mode = pageState.getPage();
        int cycle = pageState.getTotal();
        if (Mode > 0) {
            setCacheTimeout(Mode);
        }
        if (cycle > 0) {
            setRetryCount(cycle);
        }
        String tag = pageState.getMessage();
        // A request whose tag is already running is dropped: the LiveData is returned and this
        // call never posts a value to it.
        if (!TextUtils.isEmpty(tag) && tags.contains(tag)) {
            return data;
        }
        int size = pageState.getSize();
        // The counter sits in an array so the lambda can change it. Retries go on while count <=
        // size, so size + 1 retries happen: with size 2 the first three errors each wait 5000 ms
        // and resubscribe, and the fourth posts the timeout error.
        final int[] count = {0};
        observable.subscribeOn(Schedulers.io())
                .retryWhen(errors -> ((Observable<?>) errors).flatMap(throwable -> {
                    if (count[0] <= size) {
                        count[0]++;
                        return Observable.just(1)
                                .delay(5000, TimeUnit.MILLISECONDS);
                    } else {
                        return Observable.error(new Throwable("重连次数已达最高,请求超时"));
                    }

                }))
                .doOnSubscribe(disposable -> {
                    if (!TextUtils.isEmpty(tag)) {
                        tags.add(tag);
                    }
                    // When hasMore is set, a Resource2 message built from the next token is posted
                    // before the response arrives.
                    if (hasMore) {
                        data.postValue((T) Resource2.fromMessage(tips));
                    }
                })
                .doFinally(() -> {
                    // Runs on success, error or disposal, so a failed call frees its tag for the
                    // next attempt.
                    if (!TextUtils.isEmpty(tag)) {
                        tags.remove(tag);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> data.postValue((T) Resource2.fromResponse((ApiResponse) response)),
                        throwable -> data.postValue((T) Resource2.fromError((Throwable) throwable)));
        return data;
    }

    /**
     * 使用默认参数的请求
     */
    public <T> MutableLiveData<T> requestDefault(Observable observable, final MutableLiveData<T> data) {
        // Passing null makes requestOnce build its own PageState through PageState.create().
        return requestOnce(observable, data, null);
    }

    /**
     * 仅请求1次的接口
     */
    public <T> MutableLiveData<T> requestOnce(Observable observable, final MutableLiveData<T> data,
                                                 PageState pageState) {
        if (pageState == null) {
            pageState = PageState.create();
        }
        boolean hasMore = pageState.isHasMore();
        String tips = pageState.getNextToken();
        int Mode = pageState.getPage();
        int cycle = pageState.getTotal();
        if (Mode > 0) {
            setCacheTimeout(Mode);
        }
        if (cycle > 0) {
            setRetryCount(cycle);
        }
        String tag = pageState.getMessage();
        if (!TextUtils.isEmpty(tag) && tags.contains(tag)) {
            return data;
        }
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (!TextUtils.isEmpty(tag)) {
                        tags.add(tag);
                    }
                    if (hasMore) {
                        data.postValue((T) Resource2.fromMessage(tips));
                    }
                })
                .doFinally(() -> {
                    if (!TextUtils.isEmpty(tag)) {
                        tags.remove(tag);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> data.postValue((T) Resource2.fromResponse((ApiResponse) response)),
                        throwable -> data.postValue((T) Resource2.fromError((Throwable) throwable)));
        return data;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    /**
     * 设置缓存过期时间
     */
    public void setCacheTimeout(int mMode) {
        // Written to the CacheConfig singleton, so the value is not tied to this one request.
        CacheConfig.getInstance().setTimeout(mMode);
    }

    /**
     * The value is handed to OfflineCacheInterceptor as its max stale setting; the retry loop in
     * requestWithRetry counts against size, not this value.
     */
    public void setRetryCount(int retryCount) {
        OfflineCacheInterceptor.getInstance().setMaxStale(retryCount);
    }
}
