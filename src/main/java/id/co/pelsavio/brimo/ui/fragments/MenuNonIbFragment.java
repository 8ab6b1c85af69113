/*
 * Fragment that only inflates the list_item_menu_non_ib layout and answers the menu and
 * view-holder callbacks it implements. Of those callbacks, only onMenuNavigate does any work: it
 * hands the menu name, the host activity and the given listener to MenuConfig.onChangeMenu. The
 * lifecycle overrides add nothing beyond calling super.
 */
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

public class MenuNonIbFragment extends Fragment implements ViewHolderListener, MenuConfig.MenuCallback {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                 Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.list_item_menu_non_ib, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onOtherMenuSelected() {

    }

    @Override
    public void onMenuNavigate(String menuName, MenuConfig.MenuCallback listener) {
        // getActivity() returns null while the fragment is not attached, and that null is passed
        // on as is.
        MenuConfig.onChangeMenu(menuName, getActivity(), listener);
    }

    @Override
    public void onItemUpdated(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onMenuResult(int position, boolean editMode, boolean addEnabled, String source) {

    }
}
