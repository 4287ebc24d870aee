/*
 * Callback contract for receiving a router Result; the deprecated nested adapter gives onResult an
 * empty body and leaves only onActivityResult to implement.
 */
package app.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.drouter.router.Result;

public interface ResultListener {

    void onResult(@NonNull Result result);

    @Deprecated
    abstract class ResultAdapter implements ResultListener {

        @Override
        public void onResult(@NonNull Result result) {}

        public abstract void onActivityResult(int requestCode, @Nullable Intent data);

    }
}
