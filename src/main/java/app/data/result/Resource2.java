/*
 * Turns an ApiResponse or a Throwable into one of six states and routes it to the matching
 * Callback method. fromResponse, fromError and fromMessage produce the states. dispatch performs
 * only the state's callback, and handle adds onFinish for every state except loading. The
 * two-argument variants also close a SmartRefreshLayout's refresh and load-more indicators.
 */
package app.data.result;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Resource2<T> {
    private static final int LOADING = 0;
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;
    private static final int FAILURE = 3;
    /**
     * No factory here creates STATUS_MESSAGE; code and timestamp, which onStatus receives, are
     * public fields set directly.
     */
    private static final int STATUS_MESSAGE = 4;
    private static final int LOGIN_EXPIRED = 5;

    public int code;
    public long timestamp;
    public String message;
    public T data;
    public Throwable error;
    public int state;

    public Resource2(int state, T data, String message) {
        this.state = state;
        this.message = message;
        this.data = data;
    }

    public Resource2(int state, Throwable error) {
        this.state = state;
        this.error = error;
    }

    /**
     * Success is checked before isOtherLogin, so a response reporting both maps to SUCCESS. A null
     * response becomes ERROR with no Throwable, so onError then receives null.
     */
    public static <T> Resource2<T> fromResponse(ApiResponse<T> response) {
        if (response != null) {
            if (response.isSuccess()) {
                return new Resource2<>(SUCCESS, response.getData(), null);
            } else if (response.isOtherLogin()) {
                return new Resource2<>(LOGIN_EXPIRED, null, response.getMsg());
            } else {
                return new Resource2<>(FAILURE, null, response.getMsg());
            }
        } else {
            return new Resource2<>(ERROR, null, null);
        }
    }

    public static <T> Resource2<T> fromError(Throwable error) {
        return new Resource2<>(ERROR, error);
    }

    /**
     * Despite taking a message, this yields the LOADING state, which the callback receives through
     * onLoading.
     */
    public static <T> Resource2<T> fromMessage(String message) {
        return new Resource2<>(LOADING, null, message);
    }

    /**
     * Each state triggers exactly one callback; a state outside the six constants triggers none.
     */
    public void dispatch(Callback<T> callback) {
        switch (state) {
            case SUCCESS:
                callback.onSuccess(data);
                break;
            case FAILURE:
                callback.onFailure(message);
                break;
            case ERROR:
                callback.onError(error);
                break;
            case LOADING:
                callback.onLoading(message);
                break;
            case STATUS_MESSAGE:
                callback.onStatus(code, timestamp);
                break;
            case LOGIN_EXPIRED:
                callback.onLoginExpired(message);
            default:
                break;
        }
    }

    public void handle(Callback<T> callback) {
        dispatch(callback);
        // Loading is excluded so that progress updates do not end the operation. SUCCESS, FAILURE,
        // ERROR, STATUS_MESSAGE, LOGIN_EXPIRED and any unknown state all reach onFinish after
        // their own callback.
        if (state != Resource2.LOADING) {
            callback.onFinish();
        }
    }

    /**
     * Same mapping as dispatch(callback), plus calls on the layout. Success calls finishRefresh() then finishLoadMore().
     * Failure, error and login expiry each call finishRefresh(false) and finishLoadMore(false). Loading and status leave
     * the layout untouched.
     */
    public void dispatch(Callback<T> callback, SmartRefreshLayout smartRefreshLayout) {
        switch (state) {
            case SUCCESS:
                callback.onSuccess(data);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                break;
            case FAILURE:
                callback.onFailure(message);
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
                break;
            case ERROR:
                callback.onError(error);
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
                break;
            case LOADING:
                callback.onLoading(message);
                break;
            case STATUS_MESSAGE:
                callback.onStatus(code, timestamp);
                break;
            case LOGIN_EXPIRED:
                callback.onLoginExpired(message);
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
            default:
                break;
        }
    }

    /**
     * onFinish runs after the layout calls, so the indicators are already closed when it fires.
     */
    public void handle(Callback<T> callback, SmartRefreshLayout smartRefreshLayout) {
        dispatch(callback, smartRefreshLayout);
        if (state != Resource2.LOADING) {
            callback.onFinish();
        }
    }

    /**
     * Implementations must handle all seven methods; onFinish follows exactly one of the others
     * per handle call, except for loading.
     */
    public interface Callback<T> {
        void onLoading(String message);

        void onSuccess(T t);

        void onStatus(int status,long timestamp);

        void onFailure(String message);

        void onError(Throwable error);

        void onLoginExpired(String message);

        void onFinish();
    }
}
