/*
 * Shows a slide-up PIN entry dialog that pairs a keypad list with a list showing the digits
 * entered so far. Keypad callbacks add or delete a digit in the hidden-PIN adapter, which reports
 * changes back through onPinChanged to refresh its own list and reports a finished PIN through
 * onPinCompleted. A completed PIN first goes to the optional pinAdapterListener; then the dialog
 * closes and the PIN goes to the PinListener given at construction. The forgot-PIN link closes the
 * dialog and calls onForgotPin instead.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.pin.PinInputAdapter;
import id.co.pelsavio.brimo.di.factory.ContextModule;
import id.co.pelsavio.brimo.contract.presenter.PinContract;
import id.co.pelsavio.brimo.contract.view.BaseView;

public class PinFragment extends SlideUpDialog implements PinAdapter.PinListener, PinInputAdapter.PinListener, BaseView, View.OnClickListener {

    private PinInputAdapter.PinListener pinAdapterListener;
    @Bind(R.id.rvMasukkanPinAll)
    RecyclerView rvMasukkanPin;

    @Bind(R.id.rvHiddenPinAll)
    RecyclerView rvHiddenPin;

    @Bind(R.id.lupa_pin)
    TextView lupaPin;

    @Bind(R.id.backbutton)
    ImageView backBtn;

    PinAdapter masukkanPinAdapter;
    PinInputAdapter hiddenPinAdapter;

    GridLayoutManager masukkanLayoutManager;
    GridLayoutManager hiddenLayoutManager;

    RecyclerView.ItemDecoration itemDecoration;

    PinContract<Object> pinPresenter;

    protected View rootView;

    PinListener listener;

    /**
     * Callbacks to the dialog's owner; both are called after dismiss() has already run.
     */
    public interface PinListener {
        void onPinSubmitted(String pin);

        void onForgotPin();
    }

    /**
     * Order matters: injection runs before setupRecyclerViews, which dereferences the adapters and
     * layout managers. setupRecyclerViews also uses the RecyclerViews, which are only assigned
     * when onCreateContentView binds the layout.
     */
    public PinFragment(Context context, PinListener listener) {
        super(context);
        this.listener = listener;
        injectDependencies();
        configureDialog();
        setupRecyclerViews();
    }

    private void setupRecyclerViews() {
        masukkanPinAdapter.setListener(this);
        hiddenPinAdapter.setPinAdapterListener(this);

        rvHiddenPin.setLayoutManager(masukkanLayoutManager);
        rvHiddenPin.setAdapter(hiddenPinAdapter);

        rvMasukkanPin.setLayoutManager(hiddenLayoutManager);
        rvMasukkanPin.setAdapter(masukkanPinAdapter);
    }

    private void injectDependencies() {
        getActivityComponent()
                .plus(new ContextModule())
                .inject(this);
    }

    @Override
    public void onNumberClick(int number) {
        hiddenPinAdapter.addDigit(String.valueOf(number));
    }

    @Override
    public void onDeleteClick() {
        hiddenPinAdapter.deleteDigit();
    }

    @Override
    protected View onCreateContentView(ViewGroup parent) {
        // The layout fills the parent and is anchored to the bottom. The view fields are bound
        // here, so the click listeners can only be attached after ButterKnife.bind.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_pin, parent, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.BOTTOM;
        rootView.setLayoutParams(params);
        ButterKnife.bind(this, rootView);
        lupaPin.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        return rootView;
    }

    public void configureDialog() {
        // Back presses dismiss the dialog while touches on the background do not; the blur radius
        // is 20.
        setTintColor(getResources().getColor(R.color.blurry_background));
        setDismissOnClickBack(true);
        setDismissOnTouchBackground(false);
        setBlurRadius(20);
    }

    @Override
    public void onPinChanged() {
        hiddenPinAdapter.notifyDataSetChanged();
    }

    public PinInputAdapter.PinListener getPinAdapterListener() {
        return pinAdapterListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lupa_pin:
                dismiss();
                listener.onForgotPin();
                // falls through to the back button handling
            case R.id.backbutton:
                dismiss();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key after dismissing so the superclass handler never sees it; any
        // other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setPinAdapterListener(PinInputAdapter.PinListener pinAdapterListener) {
        this.pinAdapterListener = pinAdapterListener;
    }

    @Override
    public void onPinCompleted(String pin) {
        // The extra listener is optional and is told about every completion, including a null pin,
        // while the dialog is closed and the owner notified only for a non-null pin.
        if (getPinAdapterListener() != null)
            getPinAdapterListener().onPinCompleted(pin);
        if (pin != null) {
            dismiss();
            listener.onPinSubmitted(pin);
        }

    }
}
