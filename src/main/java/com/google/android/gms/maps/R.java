package com.google.android.gms.maps;

public final class R {

    public static final class attr {
        public static final int ambientEnabled = 2130968667;
        public static final int backgroundColor = 2130968691;
        public static final int cameraBearing = 2130968775;
        public static final int cameraMaxZoomPreference = 2130968787;
        public static final int cameraMinZoomPreference = 2130968788;
        public static final int cameraTargetLat = 2130968800;
        public static final int cameraTargetLng = 2130968801;
        public static final int cameraTilt = 2130968802;
        public static final int cameraZoom = 2130968808;
        public static final int latLngBoundsNorthEastLatitude = 2130969281;
        public static final int latLngBoundsNorthEastLongitude = 2130969282;
        public static final int latLngBoundsSouthWestLatitude = 2130969283;
        public static final int latLngBoundsSouthWestLongitude = 2130969284;
        public static final int liteMode = 2130969380;
        public static final int mapColorScheme = 2130969385;
        public static final int mapId = 2130969386;
        public static final int mapType = 2130969387;
        public static final int uiCompass = 2130969893;
        public static final int uiMapToolbar = 2130969894;
        public static final int uiRotateGestures = 2130969895;
        public static final int uiScrollGestures = 2130969896;
        public static final int uiScrollGesturesDuringRotateOrZoom = 2130969897;
        public static final int uiTiltGestures = 2130969898;
        public static final int uiZoomControls = 2130969899;
        public static final int uiZoomGestures = 2130969900;
        public static final int useViewLifecycle = 2130969905;
        public static final int zOrderOnTop = 2130969936;

        private attr() {
        }
    }

    public static final class id {
        public static final int dark = 2131362092;
        public static final int follow_system = 2131362186;
        public static final int hybrid = 2131362243;
        public static final int light = 2131362312;
        public static final int none = 2131362623;
        public static final int normal = 2131362624;
        public static final int satellite = 2131362706;
        public static final int terrain = 2131362875;

        private id() {
        }
    }

    public static final class styleable {
        public static final int[] MapAttrs = {2130968667, 2130968691, 2130968775, 2130968787, 2130968788, 2130968800, 2130968801, 2130968802, 2130968808, 2130969281, 2130969282, 2130969283, 2130969284, 2130969380, 2130969385, 2130969386, 2130969387, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969905, 2130969936};
        public static final int MapAttrs_ambientEnabled = 0;
        public static final int MapAttrs_backgroundColor = 1;
        public static final int MapAttrs_cameraBearing = 2;
        public static final int MapAttrs_cameraMaxZoomPreference = 3;
        public static final int MapAttrs_cameraMinZoomPreference = 4;
        public static final int MapAttrs_cameraTargetLat = 5;
        public static final int MapAttrs_cameraTargetLng = 6;
        public static final int MapAttrs_cameraTilt = 7;
        public static final int MapAttrs_cameraZoom = 8;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
        public static final int MapAttrs_liteMode = 13;
        public static final int MapAttrs_mapColorScheme = 14;
        public static final int MapAttrs_mapId = 15;
        public static final int MapAttrs_mapType = 16;
        public static final int MapAttrs_uiCompass = 17;
        public static final int MapAttrs_uiMapToolbar = 18;
        public static final int MapAttrs_uiRotateGestures = 19;
        public static final int MapAttrs_uiScrollGestures = 20;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 21;
        public static final int MapAttrs_uiTiltGestures = 22;
        public static final int MapAttrs_uiZoomControls = 23;
        public static final int MapAttrs_uiZoomGestures = 24;
        public static final int MapAttrs_useViewLifecycle = 25;
        public static final int MapAttrs_zOrderOnTop = 26;

        private styleable() {
        }
    }

    private R() {
    }
}
