/*
 * Shows one page made of a caption text and an image, which is picked by position from a fixed
 * drawable array. newInstance packs position and text into the arguments Bundle and onCreate reads
 * them back into fields. onCreateView inflates fragment_petunjuk, and onViewCreated then fills its
 * image view and text view from those fields.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import id.co.pelsavio.brimo.R;

public class PetunjukTarikTunaiFragment extends Fragment {
    private int position;

    /**
     * Holds five drawables, indexed by positions 0 to 4, and any other position makes
     * onViewCreated throw ArrayIndexOutOfBoundsException. For example, position 2 shows
     * illustrasiontariktunai_3.
     */
    private int[] illustrationIds = {
            R.drawable.illustrasiontariktunai_1,
            R.drawable.illustrasiontariktunai_2,
            R.drawable.illustrasiontariktunai_3,
            R.drawable.illustrasiontariktunai_4,
            R.drawable.illustrasiontariktunai_5,
    };

    String text;

    /**
     * Used by the fragment manager when it re-creates the fragment; text and position are
     * read back from the arguments in onCreate.
     */
    public PetunjukTarikTunaiFragment() {
    }

    /**
     * Use this factory, because it is the only shown place that fills the arguments that
     * position and text are read from.
     */
    public static PetunjukTarikTunaiFragment newInstance(final int position, String text, boolean last) {
        PetunjukTarikTunaiFragment f = new PetunjukTarikTunaiFragment();
        Bundle bundle = new Bundle();
        // The keys "someInt" and "text" must match the ones read in onCreate, because renaming
        // only one side silently leaves the default value.
        bundle.putInt("someInt", position);
        bundle.putString("text", text);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imageView = view.findViewById(R.id.imageView);
        TextView textView = view.findViewById(R.id.txt_keterangan);
        textView.setText(this.text);
        imageView.setImageResource(illustrationIds[position]);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // When a key is missing, each value falls back to its field's current value, so
            // position stays 0 and text stays null.
            position = args.getInt("someInt", position);
            text = args.getString("text", text);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_petunjuk, container, false);
    }
}
