/*
 * Runs an OTP entry screen in which a number pad grid feeds digits into a grid of OTP boxes, and a
 * finished code goes to a MasukkanOtpPresenter. onCreateView binds the views, runs the Dagger
 * component injection, and then connects the adapters and layout managers to their RecyclerViews.
 * Number and delete taps go to otpInputAdapter. The fragment's callbacks refresh the boxes, pass a
 * finished code to the presenter, and in onOtpCompleted tell the host activity through
 * OtpFragmentListener. onDestroyView detaches the adapters and unbinds the views.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;
import id.co.pelsavio.brimo.adapters.pin.PinInputAdapter;
import id.co.pelsavio.brimo.contract.MasukkanOtpPresenter;
import id.co.pelsavio.brimo.contract.MasukkanOtpView;
import id.co.pelsavio.brimo.di.component.fragment.DaggerOtpComponent;
import id.co.pelsavio.brimo.di.factory.MasukkanOtpModule;

import java.util.HashMap;

public final class MasukkanOtpFragment extends Fragment implements MasukkanOtpView, PinAdapter.PinListener, PinInputAdapter.PinListener {
    /**
     * setupRecyclerViews reads the layout managers and adapters, and onPinCompleted reads the
     * presenter. This is why onCreateView calls setupInjection before setupRecyclerViews.
     */
    public MasukkanOtpPresenter masukkanOtpPresenter;
    public GridLayoutManager pinPadLayoutManager;
    public GridLayoutManager pinOtpLayoutManager;
    public RecyclerView.ItemDecoration itemDecoration;
    public PinAdapter pinPadAdapter;

    @Bind(R.id.rvOtpBox)
    public RecyclerView rvOtpBox;

    @Bind(R.id.rvMasukkanPin)
    public RecyclerView recyclerViewMasukkanPin;


    public OtpAdapter otpInputAdapter;
    private OtpFragmentListener listener;
    private HashMap cache;



    @Override
    public void onNumberClick(int pinNumber) {
        // The pad's int is passed to the box adapter as its decimal string.
        otpInputAdapter.addDigit(String.valueOf(pinNumber));
    }

    @Override
    public void onDeleteClick() {
        otpInputAdapter.deleteDigit();
    }

    public final void setupInjection() {
        DaggerOtpComponent.Builder builder = DaggerOtpComponent.builder();
        builder.module(new MasukkanOtpModule(this));
        builder.build().inject(this);
    }

    public final void setupRecyclerViews() {
        // The fragment listens to both adapters: the box adapter's callbacks and the pad's digit
        // and delete taps.
        otpInputAdapter.setPinAdapterListener(this);
        pinPadAdapter.setListener(this);

        rvOtpBox.setAdapter(otpInputAdapter);
        rvOtpBox.setLayoutManager(pinOtpLayoutManager);

        recyclerViewMasukkanPin.setAdapter(pinPadAdapter);
        recyclerViewMasukkanPin.setLayoutManager(pinPadLayoutManager);

    }

    @Override
    public void onPinChanged() {
        otpInputAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OtpFragmentListener; attaching to any other context
        // throws a RuntimeException.
        if (context instanceof OtpFragmentListener) {
            listener = (OtpFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener on detach stops onOtpCompleted from reaching an activity the
        // fragment has left.
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onOtpCompleted() {
        if (listener != null) listener.onFinished();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_masukkan_otp, container, false);

        ButterKnife.bind(this, rootView);

        // Order matters: views are bound first, and setupRecyclerViews needs both the bound
        // RecyclerViews and the adapters set up by injection to be non-null.
        setupInjection();
        setupRecyclerViews();

        return rootView;
    }

    @Override
    public void onPinCompleted(String otp) {
        masukkanOtpPresenter.submitOtp(otp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapters are detached from the RecyclerViews before ButterKnife.unbind clears the
        // view fields.
        rvOtpBox.setAdapter(null);
        recyclerViewMasukkanPin.setAdapter(null);
        ButterKnife.unbind(this);
        clearCache();
    }

    public void clearCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public interface OtpFragmentListener {
        void onFinished();
    }
}
