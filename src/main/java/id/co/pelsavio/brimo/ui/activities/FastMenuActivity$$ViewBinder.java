/*
 * Assigns the login button, slider pager and page indicator of FastMenuActivity from the inflated
 * layout. Each is looked up by id as a required view and cast to its field's type, with the field
 * name used in the error reported when a view is missing. unbind nulls the same three fields.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.rd.PageIndicatorView;

import id.co.pelsavio.brimo.R;

public class FastMenuActivity$$ViewBinder<T extends FastMenuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.login = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnfast, "field 'login'"),
        R.id.btnfast, "field 'login'");
    target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager,
        "field 'viewPager'"), R.id.viewpager, "field 'viewPager'");
    target.tabLayout = (PageIndicatorView) finder.castView((View) finder.findRequiredView(source,
        R.id.pageIndicatorView, "field 'tabLayout'"), R.id.pageIndicatorView, "field 'tabLayout'");
  }

  @Override public void unbind(T target) {
    target.login = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
