/*
 * Shows a bottom sheet where the user arranges dashboard shortcuts across three grids: favourites
 * saved under "menumodel", the "lainnya" list saved under "menumodel2" and the "lending" list
 * saved under "menumodel3". The lists load from preferences as JSON, and the second and third fall
 * back to MenuConfig defaults when never saved. Adapters report taps through onMenuResult, which
 * moves items between favourites and the other two lists and refuses additions once favourites
 * hold eight. The edit button toggles edit mode only at exactly eight favourites, and its save
 * step writes all three lists back. Header taps switch the lower grids between an empty list and
 * their full list.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.MenuAdapter;
import id.co.pelsavio.brimo.adapters.swipe.SwipeCallback;
import id.co.pelsavio.brimo.adapters.swipe.ViewHolderListener;
import id.co.pelsavio.brimo.data.MenuItem3;
import id.co.pelsavio.brimo.constant.MenuConfig;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class SetMenuDashboardIBFragment extends BottomSheetDialogFragment implements ViewHolderListener, MenuConfig.MenuCallback, View.OnClickListener {

    @Bind(R.id.rv_menu)
    RecyclerView menu;
    @Bind(R.id.rv_menu2)
    RecyclerView menu2;
    @Bind(R.id.rv_menu3)
    RecyclerView menu3;

    @Bind(R.id.btnEdit)
    Button btnEdit;

    @Bind(R.id.iv_touch)
    ImageView ivTouch;

    @Bind(R.id.iv_touch2)
    ImageView ivTouch2;

    @Bind(R.id.rltouch)
    RelativeLayout rlTouch;

    @Bind(R.id.rltouch2)
    RelativeLayout rlTouch2;

    /**
     * Favourite items shown in the top grid. onEditClicked and the add branch of onMenuResult both
     * test its size against eight.
     */
    private List<MenuItem3> menuItems;
    private MenuAdapter menuAdapter;

    /**
     * Items of category "lainnya". menuAdapter2 is replaced each time that grid is rebuilt or
     * emptied, so notifications go to whichever adapter is current.
     */
    private List<MenuItem3> menuItems2;
    private MenuAdapter menuAdapter2;

    /**
     * Items of category "lending", handled the same way as the "lainnya" pair above.
     */
    private List<MenuItem3> menuItems3;
    private MenuAdapter menuAdapter3;

    /**
     * Shared empty list that expandMenu hands to a fresh adapter so the grid shows no tiles.
     */
    private List<MenuItem3> emptyMenuItems = new ArrayList<>();

    /**
     * True after expandMenu last ran for that grid, false after setupMenuRecycler. onClick reads
     * these flags to pick the next state.
     */
    private boolean isLendingExpanded = false;
    private boolean isOtherExpanded = false;
    /**
     * editMode selects the adapter variant in setupMenuRecycler. menuChanged blocks navigation in
     * onMenuNavigate until the lists are saved.
     */
    private boolean editMode = false;
    private boolean menuChanged = false;
    /**
     * Assigned only in onEditClicked, so onItemUpdated can start a drag only after the edit button
     * has been pressed with eight favourites.
     */
    private ItemTouchHelper itemTouchHelper;

    @Override
    public void onOtherMenuSelected() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set in onCreate, before the dialog is built, for the bottom sheet to
        // use it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_menu_dashboard_ib, container, false);
        // The bound fields stay null until this call, so the listeners below must be attached
        // after it.
        ButterKnife.bind(this, view);
        rlTouch.setOnClickListener(this);
        rlTouch2.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        menu.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));

        // Unlike the other two lists, favourites have no fallback, and later code calls size() on
        // the result, so "menumodel" must already hold a JSON list.
        menuItems = (new Gson()).fromJson(PreferenceHelper.getPreference(getActivity(), "menumodel", "").toString(), (new TypeToken<List<MenuItem3>>() {
        }).getType());
        // When the key was never written, the full default list is shown instead.
        if (!PreferenceHelper.containsPreference(getActivity(), "menumodel2")) {
            menuItems2 = MenuConfig.getAllMenuItems();
        } else {
            menuItems2 = (new Gson()).fromJson(PreferenceHelper.getPreference(getActivity(), "menumodel2", "").toString(), (new TypeToken<List<MenuItem3>>() {
            }).getType());
        }

        if (!PreferenceHelper.containsPreference(getActivity(), "menumodel3")) {
            menuItems3 = MenuConfig.getLendingMenuItems();
        } else {
            menuItems3 = (new Gson()).fromJson(PreferenceHelper.getPreference(getActivity(), "menumodel3", "").toString(), (new TypeToken<List<MenuItem3>>() {
            }).getType());
        }


        // The favourites adapter gets the same flags and tag that onEditClicked restores on save.
        menuAdapter = new MenuAdapter(menuItems, getActivity(), false, false, false, true, this, this, "favorit");
        menu.setAdapter(menuAdapter);
        // Both lower grids start with their full lists and their flags cleared.
        setupMenuRecycler(menu2, menuItems2, ivTouch, false, "lainnya");
        setupMenuRecycler(menu3, menuItems3, ivTouch2, false, "lending");

        btnEdit.setOnClickListener(view1 -> onEditClicked(view1));
    }

    /**
     * An adapter requests a drag for this holder. The helper is attached to the favourites grid.
     */
    @Override
    public void onItemUpdated(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * A remove event (isFirst only) takes favourite number action back to its category list. An
     * add event (second only) moves item action from the list named by id into favourites. Any
     * other combination only sets the flags.
     */
    @Override
    public void onMenuResult(int action, boolean isFirst, boolean second, String id) {
        // The flags are set before the branch runs, so even a rejected or failed event blocks
        // navigation until save.
        editMode = true;
        menuChanged = true;

        if (isFirst && !second) {
            try {
                MenuItem3 menuItem = menuItems.get(action);
                menuItems.remove(action);

                menuAdapter.notifyItemRemoved(action);
                // Rebinds the items after the removed one so they report their shifted positions
                // on later taps.
                menuAdapter.notifyItemRangeChanged(action, menuItems.size());

                // An item whose category is neither "lainnya" nor "lending" leaves favourites
                // without joining either list.
                if (menuItem.getCategory().equals("lainnya")) {
                    menuItems2.add(menuItem);
                }
                if (menuItem.getCategory().equals("lending")) {
                    menuItems3.add(menuItem);
                }

                // Rebuilding both grids shows the returned item and resets their flags.
                setupMenuRecycler(menu2, menuItems2, ivTouch, false, "lainnya");
                setupMenuRecycler(menu3, menuItems3, ivTouch2, false, "lending");
            } catch (Exception e) {
                // A failure is logged, and execution continues to the eight-item check below.
                Log.e("SetMenuDashboardIBFragm", "remove: ", e);
            }
        } else if (second && !isFirst) {
            // Favourites are full, so nothing moves and the grids are simply redrawn.
            if (menuItems.size() == 8) {
                editMode = true;
                menuChanged = true;
                setupMenuRecycler(menu2, menuItems2, ivTouch, false, "lainnya");
                setupMenuRecycler(menu3, menuItems3, ivTouch2, false, "lending");
                return;
            } else {
                MenuItem3 menuItem = null;
                // The new item goes before the current last favourite. For example, with seven
                // favourites pos is 6, so the new item takes index 6 and the old last item moves
                // to index 7.
                int pos = menuItems.size() - 1;
                // An id matching neither list leaves menuItem null, so nothing is added.
                if (id.equals("lainnya")) {
                    menuItem = menuItems2.get(action);
                    menuItems2.remove(action);
                    menuAdapter2.notifyItemRemoved(action);
                    menuAdapter2.notifyItemRangeChanged(action, menuItems2.size());
                } else if (id.equals("lending")) {
                    menuItem = menuItems3.get(action);
                    menuItems3.remove(action);
                    menuAdapter3.notifyItemRemoved(action);
                    menuAdapter3.notifyItemRangeChanged(action, menuItems3.size());
                }

                if (menuItem != null) {
                    menuItems.add(pos, menuItem);
                    menuAdapter.notifyDataSetChanged();
                }
            }
        }
        // Reaching eight ends edit mode. For example, adding to seven favourites gives eight, and
        // both grids are rebuilt with non-edit adapters.
        if (menuItems.size() == 8) {
            editMode = false;
            menuChanged = true;
            setupMenuRecycler(menu2, menuItems2, ivTouch, false, "lainnya");
            setupMenuRecycler(menu3, menuItems3, ivTouch2, false, "lending");
        }
    }

    /**
     * Navigation happens only while menuChanged is false, that is, before the first edit or after
     * a save.
     */
    @Override
    public void onMenuNavigate(String menuCode, MenuConfig.MenuCallback callback) {
        if (!menuChanged) {
            MenuConfig.onChangeMenu(menuCode, getActivity(), callback);
        }
    }

    /**
     * Puts an adapter over the shared empty list, turns the arrow to 0 degrees and sets the flag.
     * The adapter is stored so that later notifications reach the grid's current adapter.
     */
    public void expandMenu(RecyclerView menu, ImageView ivTouchExpand, String id) {
        menu.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
        MenuAdapter adapter = new MenuAdapter(emptyMenuItems, getActivity(), false, false, false, false, this, this, id);
        menu.setAdapter(adapter);
        ivTouchExpand.setRotation(0);

        if (id.equals("lending")) {
            isLendingExpanded = true;
            menuAdapter3 = adapter;
        } else if (id.equals("lainnya")) {
            isOtherExpanded = true;
            menuAdapter2 = adapter;
        }
    }

    /**
     * Creates a new layout manager and adapter on every call. editMode selects the constructor,
     * and isExpanded is passed through only in non-edit mode. The arrow turns to 180 degrees and
     * the flag is cleared. Any id other than "lending" or "lainnya" leaves the stored adapters
     * untouched.
     */
    public void setupMenuRecycler(RecyclerView menu, List<MenuItem3> menuItems,
                                  ImageView ivTouch, boolean isExpanded, String id) {
        menu.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
        MenuAdapter adapter = null;
        if (editMode) {
            adapter = new MenuAdapter(menuItems, getActivity(), true, false, false, false, this, this, id);
        } else {
            adapter = new MenuAdapter(menuItems, getActivity(), false, false, false, false, this, this, isExpanded, id);
        }
        menu.setAdapter(adapter);
        ivTouch.setRotation(180);
        if (id.equals("lending")) {
            isLendingExpanded = false;
            menuAdapter3 = adapter;
        } else if (id.equals("lainnya")) {
            isOtherExpanded = false;
            menuAdapter2 = adapter;
        }
    }

    /**
     * Works only when favourites hold exactly eight items. A button reading "edit" enters edit
     * mode. Otherwise the favourites adapter is restored, both grids are rebuilt and all three
     * lists are saved. Either way, a new touch helper is bound to the current favourites adapter.
     */
    private void onEditClicked(View view) {
        int count = menuItems.size();
        if (count == 8) {
            // The button text doubles as the mode flag, compared without regard to case.
            if (btnEdit.getText().toString().equalsIgnoreCase("edit")) {
                try {
                    editMode = true;
                    menuChanged = true;
                    btnEdit.setText("Simpan");
                    menu.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
                    menuAdapter = new MenuAdapter(menuItems, getActivity(), false, true, false, false, this, this, "favorit");
                    menu.setAdapter(menuAdapter);
                } catch (Exception e) {
                    if (!GeneralHelper.isDebugMode()) {
                        Log.e("SetMenuDashboardIBFragm", "Edit: ", e);
                    }
                }
            } else {
                editMode = false;
                menuChanged = false;
                btnEdit.setText("Edit");
                menu.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
                menuAdapter = new MenuAdapter(menuItems, getActivity(), false, false, false, true, this, this, "favorit");
                menu.setAdapter(menuAdapter);

                setupMenuRecycler(menu2, menuItems2, ivTouch, false, "lainnya");
                setupMenuRecycler(menu3, menuItems3, ivTouch2, false, "lending");

                // These keys match the ones read in onViewCreated, so the saved order reappears
                // the next time the sheet opens.
                PreferenceHelper.putList(getActivity(), "menumodel", menuItems);
                PreferenceHelper.putList(getActivity(), "menumodel2", menuItems2);
                PreferenceHelper.putList(getActivity(), "menumodel3", menuItems3);
            }

            // Detaching first leaves only one helper on the grid. The new helper is needed because
            // SwipeCallback wraps the adapter created just above.
            if (itemTouchHelper != null) {
                itemTouchHelper.attachToRecyclerView(null);
            }
            SwipeCallback callback = new SwipeCallback(menuAdapter);
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(menu);
        } else {
            // With any count other than eight, nothing changes and only the message is shown.
            Toast.makeText(getActivity(), GeneralHelper.getStringSafe(R.string.error_edit_menu),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Each header toggles its grid. For example, the first tap after onViewCreated finds the
        // flag false and empties the grid with the arrow at 0 degrees. The second tap restores the
        // full list with the arrow at 180 degrees, passing true as isExpanded.
        switch (view.getId()){
            case R.id.rltouch2:
                if (isLendingExpanded)
                    setupMenuRecycler(menu3, menuItems3, ivTouch2, isLendingExpanded, "lending");
                else
                    expandMenu(menu3, ivTouch2, "lending");
                break;
            case R.id.rltouch:
                if (isOtherExpanded)
                    setupMenuRecycler(menu2, menuItems2, ivTouch, isOtherExpanded, "lainnya");
                else
                    expandMenu(menu2, ivTouch, "lainnya");
                break;
        }
    }

    /**
     * Optional listener supplied through setDismissListener and called after the dialog's own
     * dismissal.
     */
    private DialogInterface.OnDismissListener dismissListener;
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
