package app.data.result;

/**
 * The server's envelope around every answer, built from JSON by field name:
 * {"code": 200, "msg": "...", "data": ...}. Code 200 is success, 401 means the login is no longer
 * valid (signed in elsewhere or expired), and any other code is a failure told by msg.
 */
public class ApiResponse<T> {

    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 200;
    }

    public boolean isOtherLogin() {
        return code == 401;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
