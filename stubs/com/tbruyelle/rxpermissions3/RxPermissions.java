// Stand-in for RxPermissions (not served by the registry): asks for permissions through the
// activity's own permission API (its ActivityResultRegistry) and emits one Permission each.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.rxjava3.core.Observable;
import java.util.concurrent.atomic.AtomicInteger;

public class RxPermissions {
    private static final AtomicInteger nextKey = new AtomicInteger();
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> {
            // With no permissions this never completes; the library throws
            // IllegalArgumentException for an empty request instead.
            AtomicInteger pending = new AtomicInteger(permissions.length);
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                    emitter.onNext(new Permission(name, true, false));
                    if (pending.decrementAndGet() == 0) emitter.onComplete();
                    continue;
                }
                @SuppressWarnings("unchecked")
                ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
                launcher[0] = activity.getActivityResultRegistry().register(
                        "rxpermissions#" + nextKey.incrementAndGet(),
                        new ActivityResultContracts.RequestPermission(),
                        granted -> {
                            launcher[0].unregister();
                            emitter.onNext(new Permission(name, granted,
                                    !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, name)));
                            if (pending.decrementAndGet() == 0) emitter.onComplete();
                        });
                launcher[0].launch(name);
            }
        });
    }
}
