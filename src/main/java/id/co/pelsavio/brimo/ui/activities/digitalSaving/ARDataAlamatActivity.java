/*
 * Collects a Ktp address and a domicile address for a registration and passes them on. The Ktp
 * fields are filled once from a CustomerData handed over by open(), or decoded from the intent's
 * JSON extras when that is lost. The domicile fields are either copied from the Ktp address
 * through the checkbox or typed by the user, with postal code, village, district, regency and
 * province coming from PilihanKodePosFragment through onKodePosSelected. The presenter's load
 * calls return saved values through the show callbacks. Submit writes both addresses and the
 * correspondence choice into the Registration and asks the presenter to save checkpoint items, and
 * onSubmitSuccess then opens ARDataPekerjaanActivity.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.data.model.Registration;
import id.co.pelsavio.brimo.model.InquiryResponse;
import id.co.pelsavio.brimo.contract.presenter.ardata.AddressPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.AddressView;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.fragments.PilihanKodePosFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * onClick receives clicks for both the submit button and the domicile postal code field, and
 * onKodePosSelected receives picker results.
 */
public class ARDataAlamatActivity extends BaseCheckPointActivity implements AddressView, View.OnClickListener, PilihanKodePosFragment.KodePosSelectionListener {
	/**
	 * Set by injection in attachPresenter and typed to AddressView, so the presenter's callbacks
	 * arrive at the show methods and onSubmitSuccess of this class.
	 */
	AddressPresenter<AddressView> presenter;
	@Bind(R.id.btnSubmit)                       Button    btnSubmit;
	@Bind(R.id.et_alamat_ktp)                   EditText  etAlamatKtp;
	@Bind(R.id.et_rtrw_ktp)                     EditText  etRtrwKtp;
	@Bind(R.id.et_kode_pos_ktp)                 EditText  etKodePosKtp;
	@Bind(R.id.et_kel_desa_ktp)                 EditText  etKelDesaKtp;
	@Bind(R.id.et_kecamatan_ktp)                EditText  etKecamatanKtp;
	@Bind(R.id.et_kt_kabupaten_ktp)             EditText  etKtKabupatenKtp;
	@Bind(R.id.et_provinsi_ktp)                 EditText  etProvinsiKtp;
	@Bind(R.id.cv_datalain)                     CardView  cvDatalain;
	@Bind(R.id.checkbox)                        CheckBox  checkbox;
	@Bind(R.id.et_alamat_domisili)              EditText  etAlamatDomisili;
	@Bind(R.id.et_rtrw_domisili)                EditText  etRtrwDomisili;
	@Bind(R.id.et_kode_pos_domisili)            EditText  etKodePosDomisili;
	@Bind(R.id.et_kel_desa_domisili)            EditText  etKelDesaDomisili;
	@Bind(R.id.et_kecamatan_domisili)           EditText  etKecamatanDomisili;
	@Bind(R.id.et_kt_kabupaten_domisili)        EditText  etKtKabupatenDomisili;
	@Bind(R.id.et_provinsi_domisili)            EditText  etProvinsiDomisili;
	@Bind(R.id.rb_alamat)                       RadioButton rbAlamat;
	@Bind(R.id.rb_domisili)                     RadioButton rbDomisili;

	/**
	 * Holds the latest postal code picker and is replaced by a new one each time the domicile
	 * postal code field is clicked.
	 */
	private PilihanKodePosFragment kodePosFragment = null;
	/**
	 * These are static so open() can hand data over before the activity exists. onCreate
	 * dereferences addressKtp, so this screen must be started through open(). The intent carries
	 * them as well, for a screen recreated after the process was stopped.
	 */
	private static Registration formData;
	private static InquiryResponse.CustomerData addressKtp;
	private static InquiryResponse dataPribadi;

	/**
	 * Written by the getters below; each getter stores the text it has just read and returns it.
	 */
	private String rtrwDomisili;
	private String provinsiDomisili;
	private String kodePosDomisiliValue;
	private String kelurahanDomisili;
	private String kecamatanDomisili;
	private String alamatDomisili;
	private String kabupatenDomisili;

	/**
	 * Builds eight checkpoint entries: the Ktp RT/RW first, then the seven domicile values in
	 * field order. Each entry is keyed by a name ending in _ds and tagged with "digital_saving"
	 * and this class's name. Values come from the getters at call time; with etRtrwDomisili
	 * holding "001/002", the third entry is ("rtrw_domisili_ds", "001/002", ...).
	 */
	private List<Receipt> buildDigitalSavingItems() {
		List<Receipt> list = new ArrayList<>();
		Receipt item = new Receipt("rtrw_ktp_ds", this.getRtrwKtp(), "digital_saving", "ARDataAlamatActivity", "");
		list.add(item);
		item = new Receipt("alamat_domisili_ds", this.getAlamatDomisili(), "digital_saving", "ARDataAlamatActivity", "");
		list.add(item);
		item = new Receipt("rtrw_domisili_ds", this.getRtrwDomisili(), "digital_saving", "ARDataAlamatActivity", "");
		list.add(item);
		item = new Receipt("kodepos_domisili_ds", this.getKodePosDomisili(), "digital_saving", "ARDataAlamatActivity", "");
		list.add(item);
		item = new Receipt("kelurahaan_domisili_ds", this.getKelurahanDomisili(), "digital_saving", "ARDataAlamatActivity", "");
		list.add(item);
		item = new Receipt("kecamatan_domisili_ds", this.getKecamatanDomisili(), "digital_saving", "ARDataAlamatActivity", "");
		list.add(item);
		item = new Receipt("kota_domisili_ds", this.getKabupatenDomisili(), "digital_saving", "ARDataAlamatActivity", "");
		list.add(item);
		item = new Receipt("provinsi_domisili_ds", this.getProvinsiDomisili(), "digital_saving", "ARDataAlamatActivity", "");
		list.add(item);
		return list;
	}

	/**
	 * Each getter reads the field's current text, caches it and returns it. An empty field gives
	 * an empty string, not null.
	 */
	public String getAlamatDomisili() {
		this.alamatDomisili = this.etAlamatDomisili.getText().toString();
		return this.alamatDomisili;
	}

	public String getKecamatanDomisili() {
		this.kecamatanDomisili = this.etKecamatanDomisili.getText().toString();
		return this.kecamatanDomisili;
	}

	public String getKelurahanDomisili() {
		this.kelurahanDomisili = this.etKelDesaDomisili.getText().toString();
		return this.kelurahanDomisili;
	}

	public String getKodePosDomisili() {
		this.kodePosDomisiliValue = this.etKodePosDomisili.getText().toString();
		return this.kodePosDomisiliValue;
	}

	public String getKabupatenDomisili() {
		this.kabupatenDomisili = this.etKtKabupatenDomisili.getText().toString();
		return this.kabupatenDomisili;
	}

	public String getProvinsiDomisili() {
		this.provinsiDomisili = this.etProvinsiDomisili.getText().toString();
		return this.provinsiDomisili;
	}

	public String getRtrwDomisili() {
		this.rtrwDomisili = this.etRtrwDomisili.getText().toString();
		return this.rtrwDomisili;
	}

	/**
	 * Reads the Ktp RT/RW field, which onCreate fills as rt, a slash and rw.
	 */
	public String getRtrwKtp() {
		this.rtrwDomisili = this.etRtrwKtp.getText().toString();
		return this.rtrwDomisili;
	}

	@Override
	protected void attachPresenter() {
		// Injection is expected to set presenter. If it does not, no saved values are restored
		// and start() is skipped. Saved values come back through the show* callbacks.
		getAppComponent().inject(this);
		if (presenter != null) {
			presenter.setView(this);
			presenter.loadRtrwKtp();
			presenter.loadAlamatDomisili();
			presenter.loadRtrwDomisili();
			presenter.loadKodePosDomisili();
			presenter.loadKelurahanDomisili();
			presenter.loadKecamatanDomisili();
			presenter.loadKotaDomisili();
			presenter.loadProvinsiDomisili();
			presenter.start();
		}
	}

	@Override
	public void showRtrwKtp(String s) {
		// s must be non-null. An empty saved value leaves the field untouched, so text already
		// copied or typed is not wiped; every show callback in this class follows this rule.
		if (!s.isEmpty()) {
			etRtrwKtp.setText(s);
		}
	}

	@Override
	public void showRtrwDomisili(String s) {
		if (!s.isEmpty()) {
			etRtrwDomisili.setText(s);
		}
	}

	@Override
	public void showKodePosDomisili(String s) {
		if (!s.isEmpty()) {
			// setText fires the postal code watcher when setupListeners has attached one, so
			// restoring a saved value also rechecks the submit state.
			etKodePosDomisili.setText(s);
		}
	}

	@Override
	public void showAlamatDomisili(String s) {
		if (!s.isEmpty()) {
			etAlamatDomisili.setText(s);
		}
	}

	@Override
	public void onSubmitSuccess() {
		// Passes on the static dataPribadi and the formData that submitAddressData has just
		// filled.
		ARDataPekerjaanActivity.launch(this, dataPribadi, formData);
	}

	@Override
	public void onException(String s) {

	}

	public void disableSubmit() {
		// Dims the button to 30% opacity and blocks clicks; enableSubmit brings back full opacity
		// and clicks.
		btnSubmit.setAlpha(0.3f);
		btnSubmit.setEnabled(false);
	}

	public void enableSubmit() {
		btnSubmit.setAlpha(1f);
		btnSubmit.setEnabled(true);
	}

	@Override
	protected String getToolbarTitle() {
		return GeneralHelper.getStringSafe(R.string.toolbar_digital);
	}


	@Override
	public void showKabupatenDomisili(String s) {
		if (!s.isEmpty()) {
			etKtKabupatenDomisili.setText(s);
		}
	}

	@Override
	public void showKecamatanDomisili(String s) {
		if (!s.isEmpty()) {
			etKecamatanDomisili.setText(s);
		}
	}

	@Override
	public void showKelDesaDomisili(String s) {
		if (!s.isEmpty()) {
			etKelDesaDomisili.setText(s);
		}
	}

	@Override
	public void showProvinsiDomisili(String s) {
		if (!s.isEmpty()) {
			etProvinsiDomisili.setText(s);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_ar_data_alamat;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnSubmit:
				submitAddressData();
				break;
			case R.id.et_kode_pos_domisili:
				// A new picker is built on each click. setCancelable(false) stops back presses and
				// outside taps from closing it, and the chosen values come back through
				// onKodePosSelected.
				kodePosFragment = new PilihanKodePosFragment(this, this);
				kodePosFragment.show(getSupportFragmentManager(), "");
				kodePosFragment.setCancelable(false);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		// Only addressKtp is tested because open() sets all three together. When it is null, as
		// after the process was stopped, all three are rebuilt from the JSON extras that open()
		// wrote.
		if (addressKtp == null) {
			dataPribadi = new Gson().fromJson(getIntent().getStringExtra("inquiry"), InquiryResponse.class);
			formData = new Gson().fromJson(getIntent().getStringExtra("registration"), Registration.class);
			addressKtp = new Gson().fromJson(getIntent().getStringExtra("address"), InquiryResponse.CustomerData.class);
		}
		setupListeners();
		etAlamatKtp.setText(addressKtp.getAddress());
		// RT and RW are joined with a slash, so "001" and "002" show as "001/002". That is the
		// seven-character form the watchers require for the domicile RT/RW.
		etRtrwKtp.setText(addressKtp.getRt() + "/" + addressKtp.getRw());
		etKodePosKtp.setText(addressKtp.getPostalCode());
		etKelDesaKtp.setText(addressKtp.getSubdistrict());
		etKecamatanKtp.setText(addressKtp.getDistrict());
		etKtKabupatenKtp.setText(addressKtp.getCity());
		etProvinsiKtp.setText(addressKtp.getProvince());
		btnSubmit.setOnClickListener(this);
		etKodePosDomisili.setOnClickListener(this);
		// The box is ticked before its listener is attached on the next line. This first tick
		// therefore does not run applySameAddress and leaves the domicile fields as they are.
		if (getAlamatDomisili().equalsIgnoreCase(addressKtp.getAddress()))
			checkbox.setChecked(true);
		checkbox.setOnCheckedChangeListener((compoundButton, b) -> onSameAddressChanged(compoundButton, b));
	}

	private void applySameAddress() {
		// Ticked: copies all seven Ktp values into the domicile fields and locks them. Unticked:
		// clears all seven and unlocks the address, RT/RW and postal code. Clearing fires any
		// attached watchers, which then disable submit because the lengths drop to zero.
		if (checkbox.isChecked()) {
			etAlamatDomisili.setText(addressKtp.getAddress());
			etRtrwDomisili.setText(addressKtp.getRt() + "/" + addressKtp.getRw());
			etKodePosDomisili.setText(addressKtp.getPostalCode());
			etKelDesaDomisili.setText(addressKtp.getSubdistrict());
			etKecamatanDomisili.setText(addressKtp.getDistrict());
			etKtKabupatenDomisili.setText(addressKtp.getCity());
			etProvinsiDomisili.setText(addressKtp.getProvince());

			etAlamatDomisili.setEnabled(false);
			etRtrwDomisili.setEnabled(false);
			etKodePosDomisili.setEnabled(false);
			etKelDesaDomisili.setEnabled(false);
			etKecamatanDomisili.setEnabled(false);
			etKtKabupatenDomisili.setEnabled(false);
			etProvinsiDomisili.setEnabled(false);
		} else {
			etAlamatDomisili.setText("");
			etRtrwDomisili.setText("");
			etKodePosDomisili.setText("");
			etKelDesaDomisili.setText("");
			etKecamatanDomisili.setText("");
			etKtKabupatenDomisili.setText("");
			etProvinsiDomisili.setText("");

			// the remaining fields are filled in by the postal code picker
			etAlamatDomisili.setEnabled(true);
			etRtrwDomisili.setEnabled(true);
			etKodePosDomisili.setEnabled(true);
		}
	}

	private void onSameAddressChanged(CompoundButton compoundButton, boolean b) {
		applySameAddress();
	}

	/**
	 * Attached only when the checkbox was ticked at setupListeners time. Tapping a correspondence
	 * radio is then enough to enable submit, with no field checks.
	 */
	private void onAlamatRadioClicked(View v) {
		enableSubmit();
	}

	private void onAlamatChoiceValidated(View v) {
		// Enables submit only when the Ktp address is non-empty, the domicile RT/RW is exactly
		// seven characters and the domicile address is non-empty. Unlike the watchers, this check
		// looks at neither the postal code nor the radios.
		if (etAlamatKtp.length() != 0 && etRtrwDomisili.length() == 7 && etAlamatDomisili.length() != 0) {
			enableSubmit();
		} else disableSubmit();

	}

	private void onDomisiliChoiceValidated(View v) {
		// Applies the same test as onAlamatChoiceValidated, for the other radio.
		if (etAlamatKtp.length() != 0 && etRtrwDomisili.length() == 7 && etAlamatDomisili.length() != 0) {
			enableSubmit();
		} else disableSubmit();

	}

	@Override
	public void onKodePosSelected(String code, String postalCode, String village, String district, String regency, String province) {
		// Fills the five fields the picker supplies; the domicile address and RT/RW stay as typed.
		// Setting the postal code fires its watcher, so the submit state is rechecked after each
		// pick.
		etKodePosDomisili.setText(postalCode);
		etKelDesaDomisili.setText(village);
		etKecamatanDomisili.setText(district);
		etKtKabupatenDomisili.setText(regency);
		etProvinsiDomisili.setText(province);
	}

	private void onDomisiliRadioClicked(View v) {
		enableSubmit();
	}

	/**
	 * Hands the data over twice: as Gson JSON extras for a recreated screen, and through the
	 * statics. startActivity only queues the launch, so the statics are set before the new
	 * activity's onCreate runs on the main thread.
	 */
	public static void open(Activity activity, InquiryResponse response, Registration registration, InquiryResponse.CustomerData address) {
		activity.startActivity(new Intent(activity, ARDataAlamatActivity.class)
				.putExtra("inquiry", new Gson().toJson(response)).putExtra("registration", new Gson().toJson(registration))
				.putExtra("address", new Gson().toJson(address)));
		dataPribadi = response;
		addressKtp = address;
		formData = registration;
	}

	private void submitAddressData() {
		// Ktp values come from addressKtp, not from the on-screen Ktp fields. Domicile values are
		// read from the fields at this moment. formData and presenter must both be set before a
		// submit click.
		formData.setKtpAddress(addressKtp.getAddress());
		formData.setKtpRtRw(addressKtp.getRt()+"/"+addressKtp.getRw());
		formData.setPostalCode(addressKtp.getPostalCode());
		formData.setKtpVillage(addressKtp.getSubdistrict());
		formData.setKtpDistrict(addressKtp.getDistrict());
		formData.setKtpRegency(addressKtp.getCity());
		formData.setKtpProvince(addressKtp.getProvince());
		formData.setDomicileAddress(getAlamatDomisili());
		formData.setDomicileRtRw(getRtrwDomisili());
		formData.setDomicilePostalCode(getKodePosDomisili());
		formData.setDomicileVillage(getKelurahanDomisili());
		formData.setDomicileDistrict(getKecamatanDomisili());
		formData.setDomicileRegency(getKabupatenDomisili());
		formData.setDomicileProvince(getProvinsiDomisili());
		// Correspondence is set to "1" for rbAlamat and "2" for rbDomisili. With neither checked,
		// formData keeps its previous value.
		if (rbAlamat.isChecked())
			formData.setCorrespondence("1");
		else if (rbDomisili.isChecked())
			formData.setCorrespondence("2");
		Log.d("TAG", "onSubmitDataAlamat");
		// The entries cover only the Ktp RT/RW and the domicile fields; the full addresses are
		// passed on in formData.
		presenter.saveDataCheckpoint(buildDigitalSavingItems());
	}

	private void setupListeners() {
		// Chooses the validation scheme once, from the checkbox state at call time. Ticking the
		// checkbox later does not swap these listeners.
		if (checkbox.isChecked()) {
			rbAlamat.setOnClickListener(view -> onAlamatRadioClicked(view));
			rbDomisili.setOnClickListener(view -> onDomisiliRadioClicked(view));
		} else {
			etRtrwDomisili.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i,
											  int i1, int i2) {

				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
					// All of these are needed: RT/RW at seven characters, a non-empty address
					// and a non-empty postal code. A correspondence radio must also be checked.
					// charSequence is this field's new text; the other fields are read directly.
					if (charSequence.length() == 7
							&& etAlamatDomisili.length() != 0
							&& etKodePosDomisili.length() != 0) {
						if (rbAlamat.isChecked() || rbDomisili.isChecked())
							enableSubmit();
						else
							disableSubmit();
					} else {
						disableSubmit();
					}
				}

				@Override
				public void afterTextChanged(Editable editable) {

				}
			});
			etAlamatDomisili.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i,
											  int i1, int i2) {

				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
					// Applies the same rule as the RT/RW watcher, from the address field's side:
					// its own new text must be non-empty, while RT/RW and the postal code are read
					// from their fields.
					if (charSequence.length() != 0
							&& etRtrwDomisili.length() == 7
							&& etKodePosDomisili.length() != 0) {
						if (rbAlamat.isChecked() ||
								rbDomisili.isChecked())
							enableSubmit();
						else
							disableSubmit();
					} else {
						disableSubmit();
					}
				}

				@Override
				public void afterTextChanged(Editable editable) {

				}
			});
			etKodePosDomisili.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i,
											  int i1, int i2) {

				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
					// Applies the same rule from the postal code field's side, which also covers
					// text set by the picker and by the show callbacks.
					if (charSequence.length() != 0
							&& etRtrwDomisili.length() == 7
							&& etAlamatDomisili.length() != 0) {
						if (rbAlamat.isChecked() || rbDomisili.isChecked())
							enableSubmit();
						else
							disableSubmit();
					} else {
						disableSubmit();
					}
				}

				@Override
				public void afterTextChanged(Editable editable) {

				}
			});
			// Tapping a radio changes no text, so the watchers do not fire; these handlers rerun a
			// field check instead.
			rbAlamat.setOnClickListener(view -> onAlamatChoiceValidated(view));
			rbDomisili.setOnClickListener(view -> onDomisiliChoiceValidated(view));
		}
	}
}
