/*
 * Shows a bottom sheet holding a single-column picker of strings, with cancel and confirm buttons.
 * initPicker loads the choices. On confirm, the string at the picker's current position goes to
 * the ContentListener, if one is set, and the dialog closes; cancel only closes it. Layout and
 * window size are set up in the constructor, so the dialog is ready before the first show.
 */
package com.vellalor.driver.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.vellalor.driver.R;
import com.vellalor.driver.utils.SizeUtils;

public class PickerDialog extends Dialog implements View.OnClickListener, YuLeBaByPickerView.OnValueChangeListener,
        YuLeBaByPickerView.OnScrollListener {
    private ContentListener mListener;
    private TextView mBtnconfirm;
    private TextView mTvCancel;
    private YuLeBaByPickerView mYuLeBaByPickerView;
    private Context context;

    public PickerDialog(Context context) {
        super(context, R.style.PickerDialogStyle);
        this.context =context;
        initView();
    }

    private void initView(){
        View view = View.inflate(getContext(), R.layout.dialog_picker, null);
        mYuLeBaByPickerView = (YuLeBaByPickerView)view.findViewById(R.id.picker);
        mBtnconfirm = (TextView)view.findViewById(R.id.tv_confirm);
        view.findViewById(R.id.tv_cancel).setOnClickListener( v -> dismiss());
        mBtnconfirm.setOnClickListener(this);
        mYuLeBaByPickerView.setOnScrollListener(this);
        mYuLeBaByPickerView.setOnValueChangedListener(this);
        // Scrolling past the last entry does not wrap back to the first.
        mYuLeBaByPickerView.setWrapSelectorWheel(false);
        setContentView(view);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The final window is anchored at the bottom, full screen width and 300dp tall.
        params.gravity = Gravity.CENTER | Gravity.BOTTOM;
        final DisplayMetrics windowMetrics = getContext().getResources().getDisplayMetrics();
        params.gravity = Gravity.BOTTOM;
        params.width = windowMetrics.widthPixels;
        params.height =SizeUtils.dp2px(300f);
        window.setAttributes(params);
    }
    @Override
    public void onScrollStateChange(YuLeBaByPickerView view, int scrollState) {
    }

    @Override
    public void onValueChange(YuLeBaByPickerView picker, int oldVal, int newVal) {
        String[] displayedValues = picker.getDisplayedValues();
        if (null != displayedValues) {
            String component = displayedValues[newVal - picker.getMinValue()];
        }
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is routed here, because cancel has its own lambda.
        if(v.getId()==R.id.tv_confirm){
            getCurrentContent();
            dismiss();
        }
    }

    public void initPicker(String[] initData) {
        mYuLeBaByPickerView.refreshByNewDisplayedValues(initData);
    }

    private void getCurrentContent(){
        String[] displayedValues = mYuLeBaByPickerView.getDisplayedValues();
        if (null != displayedValues) {
            // Displayed values are indexed from zero, while picker values start at the minimum
            // value. With a minimum of 1 and a current value of 3, entry 2 is chosen.
            String component = displayedValues[mYuLeBaByPickerView.getValue()-mYuLeBaByPickerView.getMinValue()];
            // Without a listener, confirm just closes the dialog.
            if(null != mListener){
                mListener.select(component);
            }
        }
    }



    public void setCurrentContentListener(ContentListener listener){
        mListener = listener;
    }

    public interface ContentListener{
        public void select(String content);
    }
}
