/*
 * Lets list screens receive item clicks from the quick adapter library through their own method.
 * An implementer writes only onAdapterItemClick, and the default onItemClick passes adapter, view
 * and position to it unchanged.
 */
package itemclick;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * An adapter's item click listener under the list screens' own name.
 */
public interface OnAdapterItemClickListener extends OnItemClickListener {

    void onAdapterItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

    @Override
    default void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onAdapterItemClick(adapter, view, position);
    }
}
