package id.co.pelsavio.brimo.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.swipe.ViewHolderListener;
import id.co.pelsavio.brimo.constant.MenuConfig;

/**
 * Inflates list_item_menu_non_ib without any further view setup. The listener callbacks below are
 * left empty.
 */
public class MenuNonIbFragment extends Fragment implements ViewHolderListener, MenuConfig.MenuCallback {

    @Override
    public View w7(LayoutInflater inflater, @Nullable ViewGroup container,
                                 Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.list_item_menu_non_ib, container, false);
        return rootView;
    }

    @Override
    public void p7(Context context) {
        super.p7(context);
    }

    @Override
    public void s7(@Nullable Bundle savedInstanceState) {
        super.s7(savedInstanceState);
    }

    @Override
    public void A7() {
        super.A7();
    }

    @Override
    public void onListChanged() {

    }

    @Override
    public void changeMenu(String menuName, MenuConfig.MenuCallback listener) {
        // The listener passed in is forwarded to MenuConfig.onChangeMenu, not this fragment.
        MenuConfig.onChangeMenu(menuName, s5(), listener);
    }

    @Override
    public void onViewHolderSelected(RecyclerView.e0 holder) {

    }

    @Override
    public void onMenuStateChanged(int menuId, boolean isVisible, boolean isActive, String title) {

    }
}
