/*
 * Single-pane variant of the notes screen. It shows one entry fragment chosen by the transaction
 * type that launch stored in a static field, rather than offering tabs. onCreate runs the base
 * setup and then, if a type was stored, showFragment replaces the content of fragmentPick with the
 * income or the outgoing fragment.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.fragments.BaseFragment;
import id.co.pelsavio.brimo.ui.fragments.PendapatanFragment;
import id.co.pelsavio.brimo.ui.fragments.PengeluaranFragment;

public class TambahCatatanActivity2 extends BasePickActivity implements PendapatanFragment.OnFragmentInteractionListener, PengeluaranFragment.OnFragmentInteractionListener
{
    /**
     * Read in onCreate. A null value skips showFragment, so the screen shows only what the base
     * activity sets up.
     */
    private static String trxType;

    /**
     * Starts the screen for a result with request code 108, as TambahCatatanActivity.launch does.
     */
    public static void launch(Activity from, String trxTypeT)
    {
        Intent intent = new Intent(from, TambahCatatanActivity2.class);
        trxType = trxTypeT;
        from.startActivityForResult(intent, 108);
    }
    /**
     * "trx_in" selects the income fragment and "trx_out" the outgoing one. Any other value returns
     * early, so no fragment is added and the toolbar title stays unchanged.
     */
    protected void showFragment(String trxTypeT)
    {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        BaseFragment fragment;
        if (trxTypeT.equals("trx_in"))
        {
            fragment = PendapatanFragment.newInstance();
        }
        else if (trxTypeT.equals("trx_out"))
        {
            fragment = PengeluaranFragment.newInstance();
        }
        else
        {
            return;
        }

        // Using replace rather than add means calling this again swaps the fragment instead of
        // stacking a second one in fragmentPick.
        ft.replace(R.id.fragmentPick, fragment);

        ft.commit();

        // Reached only when a fragment was actually committed.
        setToolbarTitle("Catatan Keuangan");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (trxType != null)
            showFragment(trxType);
    }
}
