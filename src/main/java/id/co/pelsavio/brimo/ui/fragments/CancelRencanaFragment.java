/*
 * Shows a bottom-sheet dialog with a ring chart and two buttons, using a custom bottom-sheet
 * theme. onCreateView inflates the layout, binds the views and builds the chart. The chart has a
 * grey background track that is revealed by a show event, and a blue data series that an event
 * moves from 0 to 80 out of 100. The click listener is then registered on both buttons. In
 * onClick, only btnTidak has an effect, and it dismisses the dialog.
 */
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
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import id.co.pelsavio.brimo.R;

public class CancelRencanaFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    @Bind(R.id.decoViewChart)
    DecoView decoView;

    @Bind(R.id.btnTidak)
    Button btnTidak;

    @Bind(R.id.btnYa)
    Button btnYa;

    /**
     * This must run after ButterKnife.bind; otherwise both button fields are still null.
     */
    public void setupClickListeners() {
        btnTidak.setOnClickListener(this);
        btnYa.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnTidak) {
            dismiss();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style and theme are set in onCreate, before the dialog is built from them.
        int style = BottomSheetDialogFragment.STYLE_NORMAL;
        int theme = R.style.CustomBottomSheetDialogTheme;
        setStyle(style, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cancel_rencana, container, false);
        ButterKnife.bind(this, view);

        decoView.configureAngles(360, 270);


        // Create background track
        SeriesItem.Builder backgroundBuilder = new SeriesItem.Builder(Color.argb(255, 218, 218, 218));
        // The track has a range of 0 to 100 and starts at 100, so it draws as a full ring. It
        // starts hidden, and the show event below reveals it.
        backgroundBuilder.setRange(0, 100, 100);
        backgroundBuilder.setInitialVisibility(false);
        backgroundBuilder.setLineWidth(40f);
        decoView.addSeries(backgroundBuilder.build());

        DecoEvent.Builder showEvent = new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true);
        showEvent.setDelay(10);
        showEvent.setDuration(10);
        decoView.addEvent(showEvent.build());

        // Create data series track
        SeriesItem.Builder seriesBuilder = new SeriesItem.Builder(Color.argb(255, 54, 156, 209), Color.argb(255, 0, 82, 156));
        // The data series starts at 0 on the same 0 to 100 range, so nothing of it is drawn until
        // the progress event animates it.
        seriesBuilder.setRange(0, 100, 0);
        seriesBuilder.setLineWidth(40f);
        SeriesItem seriesItem1 = seriesBuilder.build();

        // addSeries returns the index of the new series, and the progress event uses that index to
        // target this series rather than the background track.
        int series1Index = decoView.addSeries(seriesItem1);

        // The event moves the series to 80, which is 80 percent of its 0 to 100 range, after a
        // short delay.
        DecoEvent.Builder progressEvent = new DecoEvent.Builder(80f);
        progressEvent.setIndex(series1Index);
        progressEvent.setDelay(20);
        decoView.addEvent(progressEvent.build());


        setupClickListeners();

        return view;
    }
}
