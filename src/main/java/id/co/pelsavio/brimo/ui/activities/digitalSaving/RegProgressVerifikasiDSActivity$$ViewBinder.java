/*
 * Binds the progress bar and percentage text of the verification progress screen to their fields
 * after the base class binds its own views, and nulls both on unbind. Each lookup is required, so
 * a layout missing either ID makes binding fail rather than leaving a field null.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class RegProgressVerifikasiDSActivity$$ViewBinder<T extends RegProgressVerifikasiDSActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
   @Override
   public void bind(ButterKnife.Finder finder, T target, Object source) {
      super.bind(finder, target, source);
      target.pbVerifikasi = (ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.progress_bar_verifikasi, "field 'pbVerifikasi'"), R.id.progress_bar_verifikasi, "field 'pbVerifikasi'");
      target.tvProgress = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'"), R.id.tv_progress, "field 'tvProgress'");
   }

   @Override
   public void unbind(T target) {
      super.unbind(target);
      target.pbVerifikasi = null;
      target.tvProgress = null;
   }
}
