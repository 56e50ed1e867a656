package app.permissions.rx;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

/**
 * Asks Android for runtime permissions and reports the answer as one Boolean: true when every
 * permission asked for is granted. Must be created while its activity is being created (initView),
 * since it registers the permission-result callback with the activity.
 */
public class PermissionRequester {
    public final ActivityResultLauncher<String[]> launcher;
    public AsyncSubject<Boolean> pending;

    public PermissionRequester(ComponentActivity activity) {
        launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    }

    /**
     * Starts the system request when subscribed to and emits once, with the user's answer.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            AsyncSubject<Boolean> subject = AsyncSubject.create();
            pending = subject;
            launcher.launch(permissions);
            return subject;
        });
    }

    public void onResult(Map<String, Boolean> result) {
        AsyncSubject<Boolean> subject = pending;
        if (subject == null) {
            return;
        }
        pending = null;
        boolean granted = !result.isEmpty();
        for (Boolean value : result.values()) {
            granted &= Boolean.TRUE.equals(value);
        }
        subject.onNext(granted);
        subject.onComplete();
    }
}
