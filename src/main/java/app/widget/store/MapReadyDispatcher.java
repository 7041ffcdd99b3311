package app.widget.store;

import com.norbedor.view.collect.widget.store.StoreWidget;
import com.norbedor.view.consumer.melveria.fragment.MelveRiaFragment;
import com.norbedor.view.consumer.syterix.nearbyoutlets.SyteRixFragment;

/** Map-ready callback that casts the captured fragment to the type chosen by kind and forwards the map. */
public final class MapReadyDispatcher implements com.google.android.gms.maps.OnMapReadyCallback {
  /**
   * 0 StoreWidget, 1 MelveRiaFragment, anything else SyteRixFragment.
   */
  public final int kind;
  public final androidx.fragment.app.Fragment fragment;

  /**
   * Kind comes first here, unlike the other dispatchers.
   */
  public MapReadyDispatcher(int kind, androidx.fragment.app.Fragment fragment) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onMapReady(com.google.android.gms.maps.GoogleMap map) {
    // The fragment must be the class kind selects; a mismatch throws ClassCastException only once
    // the map is ready.
    switch (kind) {
      case 0: StoreWidget.onMapReady((StoreWidget) fragment, map); return;
      case 1: MelveRiaFragment.onMapReady((MelveRiaFragment) fragment, map); return;
      default: SyteRixFragment.onMapReady((SyteRixFragment) fragment, map);
    }
  }
}
