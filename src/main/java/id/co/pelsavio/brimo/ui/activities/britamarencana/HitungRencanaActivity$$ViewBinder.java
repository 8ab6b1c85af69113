/*
 * Wires the calculator screen's fourteen views into the fields of HitungRencanaActivity. bind
 * finds each required view by id, casts it to the field's type and stores it. unbind nulls the
 * same fourteen fields. Several field names differ from their ids, so the id, not the field name,
 * is what must match the layout.
 */
package id.co.pelsavio.brimo.ui.activities.britamarencana;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class HitungRencanaActivity$$ViewBinder<T extends HitungRencanaActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The text after each id names the field in the failure message when that view is absent or has
   * the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.llSimulasi, "field 'llSimulasi'");
    target.llSimulasi = finder.castView(view, R.id.llSimulasi, "field 'llSimulasi'");
    view = finder.findRequiredView(source, R.id.tvSetoran, "field 'tvSetoran'");
    target.tvSetoran = finder.castView(view, R.id.tvSetoran, "field 'tvSetoran'");
    // The amount field is found under edNominal, not under an id that matches etNominalEdit.
    view = finder.findRequiredView(source, R.id.edNominal, "field 'etNominalEdit'");
    target.etNominalEdit = finder.castView(view, R.id.edNominal, "field 'etNominalEdit'");
    view = finder.findRequiredView(source, R.id.tv_error, "field 'tvError'");
    target.tvError = finder.castView(view, R.id.tv_error, "field 'tvError'");
    view = finder.findRequiredView(source, R.id.layout_error, "field 'layoutError'");
    target.layoutError = finder.castView(view, R.id.layout_error, "field 'layoutError'");
    view = finder.findRequiredView(source, R.id.etJangkaWaktu, "field 'etJangkaWaktu'");
    target.etJangkaWaktu = finder.castView(view, R.id.etJangkaWaktu, "field 'etJangkaWaktu'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.tvAlert, "field 'tvAlert'");
    target.tvAlert = finder.castView(view, R.id.tvAlert, "field 'tvAlert'");
    // The id is all lower case, tvkonversi, while the field is tvKonversi.
    view = finder.findRequiredView(source, R.id.tvkonversi, "field 'tvKonversi'");
    target.tvKonversi = finder.castView(view, R.id.tvkonversi, "field 'tvKonversi'");
    view = finder.findRequiredView(source, R.id.layoutrencana, "field 'layoutRencana'");
    target.layoutRencana = finder.castView(view, R.id.layoutrencana, "field 'layoutRencana'");
    view = finder.findRequiredView(source, R.id.layoutketerangan, "field 'layoutKeterangan'");
    target.layoutKeterangan = finder.castView(view, R.id.layoutketerangan, "field 'layoutKeterangan'");
    view = finder.findRequiredView(source, R.id.tv_setoran_lama, "field 'tvSetoranLama'");
    target.tvSetoranLama = finder.castView(view, R.id.tv_setoran_lama, "field 'tvSetoranLama'");
    // tvMinimum comes from tv_minimal; renaming either one means editing both lines of this pair.
    view = finder.findRequiredView(source, R.id.tv_minimal, "field 'tvMinimum'");
    target.tvMinimum = finder.castView(view, R.id.tv_minimal, "field 'tvMinimum'");
  }

  /**
   * Must stay in step with bind, so that no bound view is still referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.llSimulasi = null;
    target.tvSetoran = null;
    target.etNominalEdit = null;
    target.tvError = null;
    target.layoutError = null;
    target.etJangkaWaktu = null;
    target.btnSubmit = null;
    target.tvAlert = null;
    target.tvKonversi = null;
    target.layoutRencana = null;
    target.layoutKeterangan = null;
    target.tvSetoranLama = null;
    target.tvMinimum = null;
  }
}
