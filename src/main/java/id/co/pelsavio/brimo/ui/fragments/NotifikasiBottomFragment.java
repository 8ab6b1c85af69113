/*
 * Shows a bottom sheet with an image loaded from a URL, a title, a description and a button that
 * closes it. The three values come from the constructor and are applied in onViewCreated to the
 * views bound in onCreateView. When the dialog shows, the sheet is resized to the screen height
 * minus 250 pixels and fully expanded.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class NotifikasiBottomFragment extends BottomSheetDialogFragment {

    @Bind(R.id.iv_notif)
    ImageView image;

    @Bind(R.id.tv_title_notif)
    TextView tvTitle;

    @Bind(R.id.tv_descrip_notif)
    TextView tvDescrip;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Set only by the three-argument constructor and read in onViewCreated; they are not saved in
     * any Bundle.
     */
    protected String imageUrl;
    protected String title;
    protected String description;

    /**
     * The system recreates a shown sheet with this one; onCreate then closes it, as what it was
     * opened with is not kept.
     */
    public NotifikasiBottomFragment() {
    }

    public NotifikasiBottomFragment(String imageUrl, String title, String description) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the system rebuilt this sheet without its values, so it is
        // closed at once.
        if (savedInstanceState != null) dismiss();
        // setStyle must run before onCreateDialog creates the dialog for the theme to apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifikasi_bottom, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GeneralHelper.loadImageWithError(getActivity(), imageUrl, image, 0,0);
        tvTitle.setText(title);
        tvDescrip.setText(description);
        btnSubmit.setOnClickListener(v ->
                onSubmitClicked(v));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet container is looked up only once the dialog is shown, so resizing and
        // expanding wait for the show listener.
        dialog.setOnShowListener(dialogInterface ->
                onDialogShown(dialogInterface));
        return dialog;
    }

    private void onDialogShown(DialogInterface dialog) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        expandBottomSheet(bottomSheetDialog);
    }

    /**
     * Finds the design_bottom_sheet container, sets its height from computeSheetHeight and forces
     * STATE_EXPANDED so the sheet opens fully with no half state. If the container has no layout
     * params, its height is left unchanged.
     */
    private void expandBottomSheet(BottomSheetDialog dialog) {
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        int windowHeight = computeSheetHeight();
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void onSubmitClicked(View view) {
        dismiss();
    }

    /**
     * Screen height in pixels minus 250: on a screen 2000 pixels high the sheet is 1750 pixels
     * tall. The context must be an Activity for the cast to succeed.
     */
    private int computeSheetHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        return screenHeight - 250;
    }



}
