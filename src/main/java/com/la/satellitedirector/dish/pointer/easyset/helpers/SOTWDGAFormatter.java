/*
 * Turns a heading into text such as "100° E". The heading is truncated to whole degrees and
 * matched to the nearest of nine compass points spaced 45 degrees apart, where 0 and 360 both read
 * N. The names array is static and is filled by the first constructor call.
 */
package com.la.satellitedirector.dish.pointer.easyset.helpers;

public class SOTWDGAFormatter {
    private static String[] names = null;

    public SOTWDGAFormatter() {
        initLocalizedNames();
    }

    private static final int[] SIDES = new int[]{
            0, 45, 90, 135, 180, 225, 270, 315, 360
    };

    public String format(float heading) {
        final int direction = (int) heading;
        int index = findClosestIndex(direction);
        return (direction + "\u00B0 " + names[index]);
    }

    private void initLocalizedNames() {
        if (names == null) {
            names = new String[9];
            names[0] = "N";
            names[1] = "NE";
            names[2] = "E";
            names[3] = "SE";
            names[4] = "S";
            names[5] = "SW";
            names[6] = "W";
            names[7] = "NW";
            names[8] = "N";

        }
    }


    /**
     * A binary search that stops as soon as num falls strictly between two neighbours. For 100,
     * mid 4 (180) narrows end to 4, then mid 2 (90) finds 100 below 135, and getClosest picks
     * index 2 (E) because 10 < 35. Values below 0 or above 360 end the loop and return the last
     * mid, 0 or 8, both N.
     */
    private static int findClosestIndex(final int num) {
        int begin = 0;
        int end = SIDES.length;
        int i = 0;
        while (begin < end) {
            final int mid = (begin + end) / 2;
            if (num < SIDES[mid]) {
                if (mid > 0 && num > SIDES[mid - 1]) {
                    return getClosest(mid - 1, mid, num);
                }
                end = mid;
            } else if (num > SIDES[mid]) {
                if (mid < SIDES.length - 1 && num < SIDES[mid + 1]) {
                    return getClosest(mid, mid + 1, num);
                }
                begin = mid + 1;
            } else {
                return mid;
            }

            i = mid;
        }
        return i;
    }

    /**
     * Returns the closer index
     * if val is equally far between start and stop, it returns stop.
     */
    private static int getClosest(final int start, final int stop, final int val) {
        return val - SIDES[start] >= SIDES[stop] - val ? stop : start;
    }
}
