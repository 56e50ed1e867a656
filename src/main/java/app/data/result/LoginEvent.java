package app.data.result;

/**
 * Posted on the EventBus when the user signs in; type tells how the sign-in happened.
 */
public class LoginEvent {

    public int type;

    public LoginEvent(int type) {
        this.type = type;
    }
}
