/*
 * Hosts one of three category pickers in the fragmentPick container and titles the toolbar to
 * match. onCreate reads the picker type from the int extra "pick_category". Types 1, 2 and 4
 * select the spending, payment and income fragments. Any other type shows no fragment and keeps
 * the "title" extra as the toolbar title.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.fragments.BaseFragment;
import id.co.pelsavio.brimo.ui.fragments.PickIncomeFragment;
import id.co.pelsavio.brimo.ui.fragments.PickKategoryFragment;
import id.co.pelsavio.brimo.ui.fragments.PickPaymentFragment;

public class PickCategoryActivity extends BasePickActivity implements PickKategoryFragment.OnFragmentInteractionListener{

    /**
     * Both defaults are overwritten in onCreate: the type becomes 1 when the extra is absent, and
     * the title takes the "title" extra, which is null when that extra is absent.
     */
    private  int categoryType = 1;
    private  String title = "Kategori";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryType = getIntent().getIntExtra("pick_category",1);
        title = getIntent().getStringExtra("title");
        showCategoryFragment(categoryType);
    }

    protected void showCategoryFragment(int categoryType){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (categoryType == 1){
            title = "Kategori Pengeluaran";
            BaseFragment fragmentpk = PickKategoryFragment.newInstance(null, "Kategori Pengeluaran");
            ft.replace(R.id.fragmentPick, fragmentpk);
            ft.commit();
        }
        else if(categoryType == 2){
            title = "Kategori Pembayaran";
            BaseFragment fragmentpk = PickPaymentFragment.newInstance(null, "Kategori Pembayaran");
            ft.replace(R.id.fragmentPick, fragmentpk);
            ft.commit();
        }else if(categoryType == 4){
            title = "Kategori Pemasukan";
            BaseFragment fragmentpk = PickIncomeFragment.newInstance(null, "Kategori Pemasukan");
            ft.replace(R.id.fragmentPick, fragmentpk);
            ft.commit();
        }
        // For types 1, 2 and 4 the title was replaced above; for any other type it is still the
        // "title" extra read in onCreate.
        setToolbarTitle(title);

    }
}
