/*
 * Receives the GoogleMap once it is ready and hands it, together with a stored fragment and
 * payload, to the boundaries map handler for kind 0 or the location map handler for any other
 * kind.
 */
package app.ui.map;

import androidx.fragment.app.Fragment;

import com.domain.model.SagaBlock;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.List;

public final class MapReadyDispatcher implements OnMapReadyCallback {
    public final Fragment fragment;
    /**
     * Payload cast at onMapReady: a List for kind 0, a SagaBlock otherwise, and fragment must
     * likewise be a BoundariesFragment or LocationWidget, or the cast throws ClassCastException
     * when the map becomes ready.
     */
    public final Object latitude;
    public final int kind;

    public MapReadyDispatcher(Fragment fragment, Object latitude, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.latitude = latitude;
    }

    @Override public void onMapReady(GoogleMap map) {
        switch (kind) {
            case 0:
                com.norbedor.view.collect.widget.boundaries.BoundariesFragment.onBoundariesMapReady((com.norbedor.view.collect.widget.boundaries.BoundariesFragment) fragment, (List) latitude, map);
                break;
            default:
                com.norbedor.view.collect.widget.location.LocationWidget.onLocationMapReady((com.norbedor.view.collect.widget.location.LocationWidget) fragment, (SagaBlock) latitude, map);
                break;
        }
    }
}
