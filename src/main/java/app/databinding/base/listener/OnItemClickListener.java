package app.databinding.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import app.common.mapper.ProviderAdapter;

public interface OnItemClickListener {
    /**
     * 回调 item 的点击事件
     *
     * @param adapter The adapter in question
     * @param view    The item that was clicked
     * @param index  The position of the view in the adapter
     */
    void onItemClick(@NonNull ProviderAdapter adapter, @NonNull View view, int index);
}
