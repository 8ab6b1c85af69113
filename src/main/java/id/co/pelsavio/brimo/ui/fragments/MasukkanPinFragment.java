/*
 * Shows a PIN pad and a row of hidden-digit indicators, each in its own RecyclerView, and passes
 * input between them. The fragment is registered as the listener on both adapters. Number and
 * delete taps change the digits held by the hidden-input adapter, a change redraws the indicators,
 * and a completed PIN goes to the injected presenter. onPinSuccess forwards to the host activity's
 * listener, and showWrongPin shows a toast. The host must implement OnMasukkanPinListener, and
 * views are bound and dependencies injected in onCreateView before the lists are wired.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.pin.PinInputAdapter;
import id.co.pelsavio.brimo.contract.PinKeyboardListener;
import id.co.pelsavio.brimo.contract.view.PinView;
import id.co.pelsavio.brimo.di.component.pin.ActivityComponent;
import id.co.pelsavio.brimo.di.factory.PinModule;

import java.util.HashMap;

public final class MasukkanPinFragment extends Fragment implements PinAdapter.PinListener,
        PinInputAdapter.PinListener, PinView {

    /**
     * Set by ButterKnife.bind in onCreateView: the pad of digit keys here and the row of
     * hidden-digit indicators below.
     */
    @Bind(R.id.rvMasukkanPin1)
    public RecyclerView recyclerViewMasukkanPin;

    @Bind(R.id.rvHiddenPin1)
    public RecyclerView rvHiddenPin;

    @Inject
    public PinAdapter pinNumberAdapter;

    @Inject
    public PinInputAdapter pinHiddenAdapter;

    @Inject
    public PinKeyboardListener masukkanPinPresenter;

    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    /**
     * Two separate managers are needed because a RecyclerView LayoutManager can be attached to
     * only one RecyclerView at a time.
     */
    @Inject
    public GridLayoutManager pinPadLayoutManager;
    @Inject
    public GridLayoutManager pinDotLayoutManager;

    private MasukkanPinFragment.OnMasukkanPinListener listener;
    private HashMap cacheMap;



    private final void injectDependencies() {
        ActivityComponent.Builder builder = ActivityComponent.builder();
        builder.module(new PinModule(this));
        builder.build().inject(this);
    }

    /**
     * Registers this fragment on both adapters, then gives the dot row pinDotLayoutManager and
     * pinHiddenAdapter, and gives the pad pinPadLayoutManager and pinNumberAdapter. It needs both
     * bound views and injected fields, so it runs last in onCreateView.
     */
    private final void setupRecyclerViews() {
        PinAdapter pinNumberAdapter = this.pinNumberAdapter;
        if (pinNumberAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinNumberAdapter");
            throw null;
        }
        pinNumberAdapter.setListener(this);
        PinInputAdapter pinHiddenAdapter = this.pinHiddenAdapter;
        if (pinHiddenAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinHiddenAdapter");
            throw null;
        }
        pinHiddenAdapter.setPinAdapterListener(this);
        RecyclerView rvHiddenPin = this.rvHiddenPin;
        if (rvHiddenPin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvHiddenPin");
            throw null;
        }
        GridLayoutManager pinDotLayoutManager = this.pinDotLayoutManager;
        if (pinDotLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinDotLayoutManager");
            throw null;
        }
        rvHiddenPin.setLayoutManager(pinDotLayoutManager);
        RecyclerView rvHiddenPin1 = this.rvHiddenPin;
        if (rvHiddenPin1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvHiddenPin");
            throw null;
        }
        PinInputAdapter pinHiddenAdapter1 = this.pinHiddenAdapter;
        if (pinHiddenAdapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinHiddenAdapter");
            throw null;
        }
        rvHiddenPin1.setAdapter(pinHiddenAdapter1);
        RecyclerView recyclerViewMasukkanPin = this.recyclerViewMasukkanPin;
        if (recyclerViewMasukkanPin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerViewMasukkanPin");
            throw null;
        }
        GridLayoutManager pinPadLayoutManager = this.pinPadLayoutManager;
        if (pinPadLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinPadLayoutManager");
            throw null;
        }
        recyclerViewMasukkanPin.setLayoutManager(pinPadLayoutManager);
        RecyclerView recyclerViewMasukkanPin1 = this.recyclerViewMasukkanPin;
        if (recyclerViewMasukkanPin1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerViewMasukkanPin");
            throw null;
        }
        PinAdapter pinNumberAdapter1 = this.pinNumberAdapter;
        if (pinNumberAdapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinNumberAdapter");
            throw null;
        }
        recyclerViewMasukkanPin1.setAdapter(pinNumberAdapter1);
    }


    @Override
    public void onPinSuccess() {
        this.notifyPinListener();
    }

    @Override
    public void onPinCompleted(String string) {
        // A null PIN throws NullPointerException here; otherwise the whole entered string goes to
        // the presenter's onPinEntered.
        Intrinsics.checkNotNullParameter(string, "string");
        PinKeyboardListener masukkanPinPresenter = this.masukkanPinPresenter;
        if (masukkanPinPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("masukkanPinPresenter");
            throw null;
        }
        masukkanPinPresenter.onPinEntered(string);
    }

    @Override
    public void onPinChanged() {
        // Redraws every indicator cell; no item-level change is reported.
        RecyclerView.Adapter pinHiddenAdapter = this.pinHiddenAdapter;
        if (pinHiddenAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinHiddenAdapter");
            throw null;
        }
        pinHiddenAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteClick() {
        PinInputAdapter pinHiddenAdapter = this.pinHiddenAdapter;
        if (pinHiddenAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinHiddenAdapter");
            throw null;
        }
        // The hidden-input adapter owns the entered digits; the pad only forwards taps to it.
        pinHiddenAdapter.deleteDigit();
    }

    @Override
    public void onNumberClick(int number) {
        PinInputAdapter pinHiddenAdapter = this.pinHiddenAdapter;
        if (pinHiddenAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinHiddenAdapter");
            throw null;
        }
        // The digit is passed as text, so tapping 7 adds "7" to the hidden-input adapter.
        pinHiddenAdapter.addDigit(String.valueOf(number));
    }

    /**
     * Tells the host that the PIN was accepted; does nothing when no host is attached, as after
     * onDetach.
     */
    public final void notifyPinListener() {
        if (listener != null) {
            OnMasukkanPinListener pinListener = listener;
            if (pinListener != null) {
                pinListener.onPinVerified();
            } else {
                Intrinsics.throwNpe();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        // The host must implement OnMasukkanPinListener; any other context fails the attach with a
        // RuntimeException that names it.
        if (context instanceof OnMasukkanPinListener) {
            this.listener = (OnMasukkanPinListener) context;
        } else {
            throw new RuntimeException(
                    (new StringBuilder()).append(context).append(" must implement OnMasukkanPinListener").toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Order matters: views are bound before injection, and both happen before
        // setupRecyclerViews, whose null checks would otherwise throw.
        View view = inflater.inflate(R.layout.fragment_masukkan_pin, container, false);
        ButterKnife.bind(this, view);
        injectDependencies();
        setupRecyclerViews();
        return view;
    }

    @Override
    public void showWrongPin() {
        // Shows a short fixed message; the entered digits are not cleared here.
        Toast.makeText(getContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so later callbacks reach nothing instead of a detached
        // activity.
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();

    }

    /**
     * Empties cacheMap when one exists; a null map is left alone.
     */
    public void clearCache() {
        HashMap cacheMap = this.cacheMap;
        if (cacheMap != null) {
            cacheMap.clear();
        }
    }

    /**
     * Implemented by the hosting activity, checked in onAttach, and called through
     * notifyPinListener when the PIN succeeds.
     */
    public interface OnMasukkanPinListener {
        void onPinVerified();
    }
}
