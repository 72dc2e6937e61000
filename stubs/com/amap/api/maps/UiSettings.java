// Stand-in for AMap's UiSettings (com.amap.api.maps): nothing is drawn here; keeps the switches.
package com.amap.api.maps;

public final class UiSettings {
    private boolean tiltGestures = true;
    private boolean rotateGestures = true;
    private boolean zoomControls = true;
    private boolean myLocationButton;
    private boolean gestureScaleByMapCenter;
    private int logoBottomMargin;

    public boolean isTiltGesturesEnabled() {
        return tiltGestures;
    }

    /**
     * Only the flag is stored and nothing on screen changes, whereas AMap's UiSettings applies
     * each of these switches to the map view.
     */
    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public boolean isGestureScaleByMapCenter() {
        return gestureScaleByMapCenter;
    }

    public void setGestureScaleByMapCenter(boolean enabled) {
        gestureScaleByMapCenter = enabled;
    }

    public int getLogoBottomMargin() {
        return logoBottomMargin;
    }

    /**
     * The margin is only kept, while AMap's UiSettings moves the logo by it.
     */
    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }
}
