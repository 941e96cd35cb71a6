package androidx.databinding;

import android.view.View;

import com.britelix.kamusit.R;
import com.britelix.kamusit.databinding.FragmentBerandaBindingImpl;
import com.britelix.kamusit.databinding.FragmentDetailBindingImpl;
import com.britelix.kamusit.databinding.FragmentListPencarianBindingImpl;

/**
 * Written by the data-binding compiler in an Android build; DataBindingUtil loads it by this name.
 * Each bound layout's root carries the tag "layout/<name>_0", which picks its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is checked before the layout id, so an untagged view fails even for a layout this
    // mapper does not list.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (layoutId) {
      case R.layout.fragment_beranda:
        // equals against the literal also rejects a tag that is not a String, which then reaches
        // the throw below.
        if ("layout/fragment_beranda_0".equals(tag)) {
          return new FragmentBerandaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beranda is invalid. Received: " + tag);
      case R.layout.fragment_detail:
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      case R.layout.fragment_list_pencarian:
        if ("layout/fragment_list_pencarian_0".equals(tag)) {
          return new FragmentListPencarianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_pencarian is invalid. Received: " + tag);
    }
    // A layout id not listed here yields null rather than an exception.
    return null;
  }

  /**
   * No bound layout has a merge root, so no binding spans several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which is never a valid resource id.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/fragment_beranda_0":
        return R.layout.fragment_beranda;
      case "layout/fragment_detail_0":
        return R.layout.fragment_detail;
      case "layout/fragment_list_pencarian_0":
        return R.layout.fragment_list_pencarian;
    }
    return 0;
  }

  /**
   * The layouts declare no variables, so there is no BR id to name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
