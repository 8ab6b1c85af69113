/*
 * Lets the user choose a period, a status, an activity group and that group's sub-types, then
 * returns the choices to the calling screen. The caller sets the static filterData through
 * startWithData before the screen opens; onCreate binds the views, injects the presenter and
 * builds the lists from that data. Each adapter reports a tap through a listener method, which
 * stores the chosen code in a selected field and then decides whether submit is enabled. In those
 * fields an empty string means nothing is chosen. Submit packs the codes into result extras, and
 * reset clears every choice.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.ListInboxFiturFilterAdapter;
import id.co.pelsavio.brimo.adapters.ListInboxStatusFilterAdapter;
import id.co.pelsavio.brimo.adapters.ListInboxSubFilterAdapter;
import id.co.pelsavio.brimo.adapters.SegmentFilterAdapter;
import id.co.pelsavio.brimo.model.ActivityGroup;
import id.co.pelsavio.brimo.model.ActivityResponse;
import id.co.pelsavio.brimo.model.FilterItem;
import id.co.pelsavio.brimo.contract.presenter.activity.InquiryContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class InboxFilterActivity extends BaseActivity implements SegmentFilterAdapter.OnFilterSelectedListener,
        ListInboxStatusFilterAdapter.StatusFilterListener,
        ListInboxFiturFilterAdapter.FilterListener,
        ListInboxSubFilterAdapter.SubFilterListener,BaseView,View.OnClickListener {
    @Bind(R.id.tb_inbox_filter)
    Toolbar toolbarFilter;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.btnReset)
    Button btnReset;

    @Bind(R.id.rv_main_filter)
    RecyclerView rvStatusFilter;

    @Bind(R.id.rv_title_filter)
    RecyclerView rvTitleFilter;

    @Bind(R.id.rv_subtitle_filter)
    RecyclerView rvSubTitleFilter;

    @Bind(R.id.rv_time_filter)
    RecyclerView rvTimeFilter;

    @Bind(R.id.cb_subfilter_all)
    CheckBox cbSubAll;


    protected SegmentFilterAdapter periodeAdapter;
    protected ListInboxStatusFilterAdapter statusAdapter;
    protected ListInboxFiturFilterAdapter fiturAdapter;
    protected ListInboxSubFilterAdapter subFilterAdapter;

    /**
     * Static so startWithData can hand the response over before the activity exists. It must be
     * set before onCreate, because initPeriodeList and setupRecyclerViews read it and
     * buildSubFilterList uses it without a null check.
     */
    protected static ActivityResponse filterData;
    protected List<FilterItem> periodeItems;
    protected List<FilterItem> statusItems;
    protected List<FilterItem> fiturItems;
    protected List<ActivityGroup.ActivityType> subFilterItems;

    /**
     * Each selected field holds the code of the chosen item, and the empty string marks no choice;
     * the submit checks rely on that marker.
     */
    protected String selectedPeriode = "";
    protected String selectedStatus = "";
    protected String selectedFitur = "";
    protected String selectedSubFitur = "";
    /**
     * Sent back as the LASTID extra; nothing in this class changes it from "0".
     */
    protected String lastId = "0";

    /**
     * Codes of the ticked sub-types in tick order; they are joined with commas on submit.
     */
    protected List<String> checkedSubFilters = new ArrayList<>();

    InquiryContract<Object> presenter;

    protected String getTitleText() {
        return GeneralHelper.getStringSafe(R.string.filter_aktivitas);
    }

    public void disableSubmit() {
        btnSubmit.setEnabled(false);
        btnSubmit.setAlpha(0.3f);
    }

    public void enableSubmit() {
        btnSubmit.setEnabled(true);
        btnSubmit.setAlpha(1f);
    }

    /**
     * The injector is expected to fill presenter; when it stays null the screen still opens, only
     * without a presenter attached.
     */
    protected void initPresenter() {
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.attachView(this);
            presenter.start();
        }
    }

    /**
     * The six period choices are fixed, with ALL first. Status and group items are built only when
     * filterData carries a status list, and every item starts unselected; the group list is then
     * read on the assumption that it is present too.
     */
    private void initPeriodeList() {
        periodeItems = new ArrayList<>();
        periodeItems.add(0, new FilterItem("ALL", "Semua"));
        periodeItems.add(1, new FilterItem("0D", "Hari Ini"));
        periodeItems.add(2, new FilterItem("1D", "Kemarin"));
        periodeItems.add(3, new FilterItem("1W", "Minggu Ini"));
        periodeItems.add(4, new FilterItem("1M", "Bulan Ini"));
        periodeItems.add(5, new FilterItem("7D", "7 Hari Terakhir"));

        if (filterData!=null && filterData.getActivityStatus()!=null){
            statusItems = new ArrayList<>();
            for (int i=0; i<filterData.getActivityStatus().size(); i++ ){
                statusItems.add(i, new FilterItem(filterData.getActivityStatus().get(i).getCode(),filterData.getActivityStatus().get(i).getName(),false));
            }

            fiturItems = new ArrayList<>();
            for (int i=0; i<filterData.getActivityGroup().size(); i++ ){
                fiturItems.add(i, new FilterItem(filterData.getActivityGroup().get(i).getCode(),filterData.getActivityGroup().get(i).getName(),false));
            }
        }

    }

    private void resetPeriodeFilter() {
        selectedPeriode = "";
        // List.forEach is only available from API 24 (N), so older devices use the loop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            periodeItems.forEach(item -> item.setSelected(false));
        } else {
            // old way
            for (FilterItem item : periodeItems) {
                item.setSelected(false);
            }
        }
        periodeAdapter.notifyDataSetChanged();
    }

    /**
     * Like the feature reset, this assumes the adapter exists, which setupRecyclerViews creates
     * only when filterData has a status list.
     */
    private void resetStatusFilter() {
        selectedStatus = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            statusItems.forEach(item -> item.setSelected(false));
        } else {
            // old way
            for (FilterItem status : statusItems) {
                status.setSelected(false);
            }
        }
        statusAdapter.notifyDataSetChanged();
    }

    private void resetFiturFilter() {
        selectedFitur = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fiturItems.forEach(item -> item.setSelected(false));
        } else {
            // old way
            for (FilterItem fitur : fiturItems) {
                fitur.setSelected(false);
            }
        }
        fiturAdapter.notifyDataSetChanged();
    }

    private void resetAllFilters() {
        resetPeriodeFilter();
        resetStatusFilter();
        resetFiturFilter();
        checkedSubFilters.clear();
        cbSubAll.setVisibility(View.GONE);
        selectedSubFitur = "";
        disableSubmit();
        rvSubTitleFilter.setVisibility(View.GONE);
    }

    @Override
    public void onSubFilterChanged(ActivityGroup.ActivityType item) {
        if(item.isSelected()){
            if (!checkedSubFilters.contains(item.getCode())) checkedSubFilters.add(item.getCode());
            if(subFilterItems.size() == checkedSubFilters.size()){
                cbSubAll.setChecked(true);
            }
        }
        else{
            // Removes this item's entry and unchecks the all box once the counts differ; when the
            // list is already empty the loop does nothing.
            for(int i=0; i<checkedSubFilters.size(); i++) {
                if(item.getCode()== checkedSubFilters.get(i)){
                    if(!item.isSelected()){
                        checkedSubFilters.remove(i);
                    }
                }
                if(subFilterItems.size() != checkedSubFilters.size()){
                    cbSubAll.setChecked(false);
                }
            }
        }
        validateSubmitButton();
        Log.d("InboxFilterActivity", "onClickedSubFilterItem: "+subFilterItems.size());
        Log.d("InboxFilterActivity", "onClickedSubFilterItem: "+checkedSubFilters.size());
        Log.d("InboxFilterActivity", "onClickedSubFilterItem: "+checkedSubFilters);
    }

    /**
     * The period list is always shown, while the status and feature lists get adapters only when
     * filterData has a status list. The sub-type list gets only its layout manager here; its
     * adapter is created in onFiturSelected once a group is chosen.
     */
    protected void setupRecyclerViews() {
        initPeriodeList();

        rvTimeFilter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        periodeAdapter = new SegmentFilterAdapter(periodeItems, this, this);
        rvTimeFilter.setAdapter(periodeAdapter);

        if (filterData != null && filterData.getActivityStatus() != null) {


            rvStatusFilter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            statusAdapter = new ListInboxStatusFilterAdapter(statusItems, this, this);
            rvStatusFilter.setAdapter(statusAdapter);

            rvTitleFilter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            fiturAdapter = new ListInboxFiturFilterAdapter(fiturItems, this, this);
            rvTitleFilter.setAdapter(fiturAdapter);

            rvSubTitleFilter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        }

    }
    /**
     * Submit is enabled only when a period, a status and a group are chosen and at least one
     * sub-type is ticked.
     */
    public void validateSubmitButton(){

        Log.d("InboxFilterActivity", "validationButton: "+selectedPeriode);
        Log.d("InboxFilterActivity", "validationButton: "+selectedStatus);
        Log.d("InboxFilterActivity", "validationButton: "+selectedFitur);
        Log.d("InboxFilterActivity", "validationButton: "+checkedSubFilters);

        if(!selectedPeriode.equalsIgnoreCase("") && !selectedStatus.equalsIgnoreCase("") &&
                !selectedFitur.equalsIgnoreCase("") && checkedSubFilters.size()!=0){

            enableSubmit();
        }else{
            disableSubmit();
        }
    }

    @Override
    public void onFiturSelected(FilterItem fitur) {
        resetFiturFilter();
        fitur.setSelected(true);
        selectedFitur = fitur.getCode();
        fiturAdapter.notifyDataSetChanged();

        // A group named Semua or Transfer needs no sub-type, so period and status alone enable
        // submit. Any other group clears the ticked sub-types and falls back to the full check,
        // which keeps submit disabled until a sub-type is ticked.
        if(fitur.getName().equalsIgnoreCase("Semua") || fitur.getName().equalsIgnoreCase("Transfer"))
        {
            if(!selectedPeriode.equalsIgnoreCase("") && !selectedStatus.equalsIgnoreCase(""))
            {
                enableSubmit();
            } else {
                disableSubmit();
            }

        }else{
            checkedSubFilters.clear();
            validateSubmitButton();

        }



        // The all box is offered only for groups that need sub-types, and it starts unchecked
        // because the ticked list was just cleared.
        if(fitur.getName().equalsIgnoreCase("Semua") || fitur.getName().equalsIgnoreCase("Transfer")){
            cbSubAll.setVisibility(View.GONE);
        }else{
            cbSubAll.setChecked(false);
            cbSubAll.setVisibility(View.VISIBLE);
        }

        Log.d("InboxFilterActivity", "itemClickedFitur: " + selectedFitur);

        // The ticked codes are cleared for every group, so no sub-type from the previous group
        // survives; the submit state decided above is kept.
        if (checkedSubFilters != null) checkedSubFilters.clear();

        buildSubFilterList();
        rvSubTitleFilter.setVisibility(View.VISIBLE);
        subFilterAdapter = new ListInboxSubFilterAdapter(subFilterItems, this, this);
        rvSubTitleFilter.setAdapter(subFilterAdapter);
    }

    /**
     * Copies the activity types of the group whose code matches selectedFitur, skipping the first
     * type. For example, types [A, B, C] give sub-types [B, C], and a group with zero or one type
     * gives an empty list.
     */
    public void buildSubFilterList(){
        subFilterItems = new ArrayList<>();
        for(int i=0;i<filterData.getActivityGroup().size();i++){
            for(int j=0; j<filterData.getActivityGroup().get(i).getActivityType().size()-1; j++) {
                if(filterData.getActivityGroup().get(i).getCode().equalsIgnoreCase(selectedFitur)){
                    subFilterItems.add(j, new ActivityGroup.ActivityType(filterData.getActivityGroup().get(i).getActivityType().get(j+1).getCode(),filterData.getActivityGroup().get(i).getActivityType().get(j+1).getName()));
                }
            }
        }
    }

    @Override
    public void onFilterSelected(FilterItem periode) {
        resetPeriodeFilter();
        periode.setSelected(true);
        selectedPeriode = periode.getCode();
        periodeAdapter.notifyDataSetChanged();

        if(selectedFitur.equalsIgnoreCase("ALL") || selectedFitur.equalsIgnoreCase("Transfer")){
            if(!selectedStatus.equalsIgnoreCase(""))
            {
                enableSubmit();
            } else {
                validateSubmitButton();
            }

        }else{
            validateSubmitButton();
        }
        Log.d("InboxFilterActivity", "itemClicked: " + selectedPeriode);
    }

    @Override
    public void onStatusSelected(FilterItem status) {
        resetStatusFilter();
        status.setSelected(true);
        selectedStatus = status.getCode();
        statusAdapter.notifyDataSetChanged();

        if(selectedFitur.equalsIgnoreCase("ALL") || selectedFitur.equalsIgnoreCase("Transfer")){
            if(!selectedPeriode.equalsIgnoreCase(""))
            {
                enableSubmit();
            } else {
                validateSubmitButton();
            }

        }else{
            validateSubmitButton();
        }
        Log.d("InboxFilterActivity", "itemClickedStatus: " + selectedStatus);
    }

    /**
     * 105 is the request code here, and the same number is used as the result code on submit, not
     * RESULT_OK.
     */
    public static void startWithData(Activity act, ActivityResponse filterData) {
        Intent intent = new Intent(act, InboxFilterActivity.class);
        InboxFilterActivity.filterData = filterData;
        act.startActivityForResult(intent, 105);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnReset:
                resetAllFilters();
                break;
            case R.id.btnSubmit:
                // Ticked codes become one comma-separated string; for example [A, B] gives "A,B",
                // and with none ticked the string is empty.
                selectedSubFitur = String.join(",",checkedSubFilters);
                Log.d("InboxFilterActivity", "onClickPeriode: " + selectedPeriode);
                Log.d("InboxFilterActivity", "onClickStatus: " + selectedStatus);
                Log.d("InboxFilterActivity", "onClickFitur: " + selectedFitur);
                Log.d("InboxFilterActivity", "onClickFitur: " + selectedSubFitur);
                Intent intent = new Intent();
                intent.putExtra("PERIODE", selectedPeriode);
                intent.putExtra("STATUS", selectedStatus);
                intent.putExtra("FITUR", selectedFitur);
                intent.putExtra("SUBFITUR", selectedSubFitur);
                intent.putExtra("LASTID", lastId);
                setResult(105, intent);

                finish();
                break;
            case R.id.cb_subfilter_all:
                // Ticking the all box ticks every sub-type in the adapter and lists every code.
                // Unticking it clears both, and submit is then rechecked.
                boolean select=false;
                select = cbSubAll.isChecked() ? true : false;
                subFilterAdapter.setAllChecked(select);
                if (checkedSubFilters != null) checkedSubFilters.clear();
                if (select) {
                    for (ActivityGroup.ActivityType type : subFilterItems) {
                        checkedSubFilters.add(type.getCode());
                    }
                }
                subFilterAdapter.notifyDataSetChanged();
                validateSubmitButton();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_inbox_filter);
        ButterKnife.bind(this);
        GeneralHelper.setupToolbar(this, toolbarFilter, getTitleText());

        initPresenter();

        setupRecyclerViews();

        btnReset.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        cbSubAll.setOnClickListener(this);


    }
}
