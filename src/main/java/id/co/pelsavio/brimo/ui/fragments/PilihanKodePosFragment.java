/*
 * Lets the user search postal codes in a bottom sheet and returns the chosen code with its area
 * names. onCreateView binds the views and the close icon; onViewCreated then sets up the
 * presenter, the adapter and the search box, in that order. Each change of the search text shows a
 * shimmer skeleton and asks the presenter to search, which answers through onKodePosLoaded,
 * onKodePosNotFound or onErrorMessage.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.res.ResourcesCompat;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.PostalCodeAdapter;
import id.co.pelsavio.brimo.data.model.PostcodeRequest;
import id.co.pelsavio.brimo.model.ZipcodeResponse;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.ValueSubmitContract;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ValueSubmitView;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class PilihanKodePosFragment extends BaseBottomSheetFragment
        implements ValueSubmitView, View.OnClickListener,
        PostalCodeAdapter.PostalCodeSelectListener {

    public interface KodePosSelectionListener {
        void onKodePosSelected(String zipcodeId, String postcode, String kelurahan, String kecamatan, String kota, String provinsi);
    }

    @Bind(R.id.searchview_kodepos) SearchView searchviewKodepos;
    @Bind(R.id.rv_kodepos) RecyclerView rvKodepos;
    @Bind(R.id.tv_close)
    ImageView tvClose;
    @Bind(R.id.tv_data_tidak_ditemukan)
    TextView tvDataTidakDitemukan;

    private PostalCodeAdapter adapter;
    private SkeletonScreen skeletonScreen;

    ValueSubmitContract<ValueSubmitView> presenter;

    private List<ZipcodeResponse.Zipcode> kodePosList = new ArrayList<>();

    KodePosSelectionListener listener;

    public PilihanKodePosFragment(){
    }

    public PilihanKodePosFragment(Context context, KodePosSelectionListener listener){
        super(context);
        this.listener = listener;
    }

    private void setupSearchView(){
        SearchManager searchManager =
                (SearchManager) requireContext().getSystemService(Context.SEARCH_SERVICE);
        // The searchable configuration is taken from the host activity's component, and the
        // unlimited max width lets the search box fill the sheet.
        searchviewKodepos.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
        searchviewKodepos.setMaxWidth(Integer.MAX_VALUE);
        searchviewKodepos.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Show a loading skeleton over the list while the postal codes are fetched
                RecyclerViewSkeletonScreen.Builder skeletonBuilder = Skeleton.bind(rvKodepos);
                skeletonBuilder.adapter(adapter);
                skeletonBuilder.shimmer(true);
                skeletonBuilder.angle(20);
                skeletonBuilder.frozen(false);
                skeletonBuilder.duration(1200);
                skeletonBuilder.load(R.layout.item_skeleton_kodepos);
                // A new skeleton is built and shown on every text change and stored in
                // skeletonScreen, which onKodePosLoaded and onErrorMessage hide.
                skeletonScreen = skeletonBuilder.show();

                PostcodeRequest request = new PostcodeRequest(s);
                // The query text is sent as typed, including an empty string after clearing.
                // Nothing is debounced, so each change makes its own request.
                presenter.searchKodePos(request);
                return false;
            }
        });

    }

    @Override
    public void onErrorMessage(String message) {
        // The null checks cover an error that arrives before any skeleton was shown or after the
        // fragment has lost its context.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onKodePosLoaded(ZipcodeResponse response) {
        // Relies on a skeleton having been shown by onQueryTextChange, which issues the search
        // requests in this class.
        skeletonScreen.hide();
        rvKodepos.setVisibility(View.VISIBLE);
        tvDataTidakDitemukan.setVisibility(View.GONE);
        kodePosList = response.getZipcodes();
        // The adapter is given the new list and redrawn in full. The not-found label left by an
        // earlier empty search is hidden again.
        adapter.setPostalCodes(kodePosList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onKodePosNotFound() {
        // The old rows stay in the adapter while the list is hidden; onKodePosLoaded replaces them
        // and makes the list visible again.
        rvKodepos.setVisibility(View.GONE);
        tvDataTidakDitemukan.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pilihan_kode_pos, container, false);
        ButterKnife.bind(this, rootView);
        // tvClose is non-null only after ButterKnife.bind, so the click listener is attached after
        // binding.
        tvClose.setOnClickListener(this);
        return  rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must be ready before setupSearchView, because every text change calls
        // presenter.searchKodePos. The adapter must exist first too, since the skeleton wraps it.
        initPresenter();
        adapter = new PostalCodeAdapter(kodePosList, requireContext(), this);
        rvKodepos.setHasFixedSize(true);
        rvKodepos.setLayoutManager(new LinearLayoutManager(requireActivity()));
        rvKodepos.setAdapter(adapter);
        setupSearchView();


        // search_src_text is the EditText inside AppCompat's SearchView. Restyling it sets the
        // hint colour, the font and the 14sp text size of the query field.
        EditText searchEditText = searchviewKodepos.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(getResources().getColor(R.color.colorTextSearch));
        searchEditText.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.avenir_next_medium));
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }



    protected void initPresenter() {
        // Injection is expected to fill presenter. If it stays null, the view, URL and start calls
        // are skipped.
        getActivityComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_kodepos));
            presenter.start();
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tv_close){
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle( STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onPostalCodeSelected(int position, List<ZipcodeResponse.Zipcode> list) {
        // Reads the entry by position from the list the adapter passes in. The listener is told
        // before the sheet is dismissed, and a null listener just closes the sheet.
        if(listener != null){
            listener.onKodePosSelected(
                    String.valueOf(list.get(position).getZipcodeId()),
                    list.get(position).getPostcode(),
                    list.get(position).getKelurahan(),
                    list.get(position).getKecamatan(),
                    list.get(position).getKota(),
                    list.get(position).getProvinsi()
            );
        }
        dismiss();
    }
}
