package app.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultListener {

    void onResult(@NonNull ResultCaller resultCaller);

    @Deprecated
    abstract class ResultAdapter implements ResultListener {

        @Override
        public void onResult(@NonNull ResultCaller resultCaller) {}

        public abstract void onActivityResult(int requestCode, @Nullable Intent data);

    }
}
