package com.dorraria.comm.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.comm.R;

/**
 * The placeholder a list or page shows instead of its content: an empty state with an image and a
 * text, or an error with its message and a retry button.
 */
public class DataLoadDefaultView extends FrameLayout {

    private final ImageView imageView;
    private final TextView descText;
    private final Button retryButton;

    public DataLoadDefaultView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_data_load_default, this, true);
        imageView = findViewById(R.id.default_image);
        descText = findViewById(R.id.default_desc);
        retryButton = findViewById(R.id.default_retry);
    }

    public void showEmpty() {
        retryButton.setVisibility(GONE);
        retryButton.setOnClickListener(null);
    }

    public void showError(String message, View.OnClickListener retry) {
        descText.setText(message);
        retryButton.setVisibility(VISIBLE);
        retryButton.setOnClickListener(retry);
    }

    public void setDescText(CharSequence text) {
        descText.setText(text);
    }

    public void setImage(int resId) {
        imageView.setImageResource(resId);
    }
}
