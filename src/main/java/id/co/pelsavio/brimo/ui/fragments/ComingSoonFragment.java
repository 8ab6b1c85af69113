/*
 * Shows a static placeholder screen. onCreateView inflates fragment_coming_soon_full with
 * attachToRoot set to false, leaving it to the fragment manager to add the view.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import id.co.pelsavio.brimo.R;

public class ComingSoonFragment extends Fragment 
{

    public ComingSoonFragment() 
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_coming_soon_full, container, false);
    }
}
