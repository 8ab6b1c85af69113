package id.co.pelsavio.brimo.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.b.i_2;
import com.hookedonplay.decoviewlib.c.a;

import id.co.pelsavio.brimo.R;

/**
 * Bottom sheet with a DecoView chart and two buttons; views are bound in onCreateView, so
 * listeners and chart setup happen there.
 */
public class CancelRencanaFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    @Bind(R.id.decoViewChart)
    DecoView decoView;

    @Bind(R.id.btnTidak)
    Button btnTidak;

    @Bind(R.id.btnYa)
    Button btnYa;

    /**
     * Must run after ButterKnife.bind, otherwise both buttons are still null.
     */
    public void setupClickListeners() {
        btnTidak.setOnClickListener(this);
        btnYa.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnTidak) {
            S8();
        }
    }


    @Override
    public void s7(Bundle savedInstanceState) {
        super.s7(savedInstanceState);
        int style = BottomSheetDialogFragment.STYLE_NORMAL;
        int theme = R.style.CustomBottomSheetDialogTheme;
        // setStyle only takes effect when called before the dialog is created.
        setStyle(style, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cancel_rencana, container, false);
        // Binding has to precede every use of decoView and the buttons below.
        ButterKnife.bind(this, view);

        decoView.d(360, 270);


        // Create background track
        i_2.b_2 backgroundBuilder = new i_2.b_2(Color.argb(255, 218, 218, 218));
        // Fully opaque light grey background.
        backgroundBuilder.w(0, 100, 100);
        backgroundBuilder.u(false);
        backgroundBuilder.v(40f);
        decoView.c(backgroundBuilder.t());

        a.b_2 showEvent = new a.b_2(a.c_2.EVENT_SHOW, true);
        showEvent.p(10);
        showEvent.q(10);
        decoView.b(showEvent.o());

        // Create data series track
        i_2.b_2 seriesBuilder = new i_2.b_2(Color.argb(255, 54, 156, 209), Color.argb(255, 0, 82, 156));
        seriesBuilder.w(0, 100, 0);
        seriesBuilder.v(40f);
        i_2 seriesItem1 = seriesBuilder.t();

        int series1Index = decoView.c(seriesItem1);

        a.b_2 progressEvent = new a.b_2(80f);
        progressEvent.r(series1Index);
        progressEvent.p(20);
        decoView.b(progressEvent.o());


        setupClickListeners();

        return view;
    }
}
