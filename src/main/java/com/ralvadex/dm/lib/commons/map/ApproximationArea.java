/*
 * Simplifies a polygon of LatLng vertices into a coarser outline by laying a fixed 25 by 25 grid
 * over its bounding box and marking the cells the outline passes through. Vertices become Points
 * (x longitude, y latitude), the ring is closed, and addPointsForApprox adds samples along every
 * edge before cells are marked. Each row's outermost filled cell centres are then traced down the
 * left side and back up the right. The result is rounded to six places, and repeated points are
 * removed. All working state is local, so separate calls do not affect each other.
 */
package com.ralvadex.dm.lib.commons.map;

import com.ralvadex.dm.lib.commons.model.LatLng;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class ApproximationArea {
    /**
     * Decimal places kept when results are converted back to LatLng.
     */
    private static final int roundCoefficient = 6;
    /**
     * Grid dimensions; the cell-size divisions and every grid loop depend on them, and the output
     * holds at most rows * 2 points before repeats are removed.
     */
    private static final int rows = 25;
    private static final int columns = 25;
    /**
     * Longitude offset given to the partner point of a row with a single filled cell.
     */
    private static final double minHorizontalDistance = 0.00005;

    public List<LatLng> approx(List<LatLng> latLngList) {
        return approx(latLngList, -1f);
    }

    private List<LatLng> approx(List<LatLng> latLngList, float visualAccuracyInMeters) {
        List<Point> points = latLngToPoints(latLngList);

        // Closes the ring by repeating the first vertex; an empty input list fails here with
        // IndexOutOfBoundsException.
        points.add(new Point(points.get(0).x, points.get(0).y));

        // Tracks the bounding box; topY ends as the smallest y (latitude) and bottomY as the
        // largest.
        double topY = points.get(0).y;
        double rightX = points.get(0).x;
        double bottomY = points.get(0).y;
        double leftX = points.get(0).x;

        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).y < topY) {
                topY = points.get(i).y;
            }

            if (points.get(i).y > bottomY) {
                bottomY = points.get(i).y;
            }

            if (points.get(i).x > rightX) {
                rightX = points.get(i).x;
            }

            if (points.get(i).x < leftX) {
                leftX = points.get(i).x;
            }
        }

        double sizeX = rightX - leftX;
        double sizeY = bottomY - topY;

        // Cell size: for a box 0.01 wide, stepX = 0.01 / 25 = 0.0004.
        double stepX = sizeX / rows;
        double stepY = sizeY / columns;

        double realSizeX = stepX * rows;

        // sizeX - realSizeX is only rounding error, so this is tiny, and it is added to every
        // cell's far corner.
        double stepZoom = sizeX - realSizeX;

        // Each cell holds {top-left corner, bottom-right corner, filled flag}
        Object[][] squares = new Object[rows][columns];

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
               Object[] arr =  new Object[3];

                // Row i advances along y and column j along x, so cell [i][j] spans from this
                // corner to the opposite one.
                arr[0] = new Point(leftX + j * stepX, topY + i * stepY);
                arr[1] = new Point(leftX + (j + 1) * stepX + stepZoom, topY + (i + 1) * stepY + stepZoom);
                arr[2] = false;

                squares[i][j] = arr;
            }
        }

        // The sampled list replaces the vertex list, so the marking below sees points spread along
        // every edge, not only the corners.
        points = addPointsForApprox(points, stepX, stepY);

        for (int p = 0; p < points.size(); p++) {
            for (int i = 0; i < rows; i++) {
                for (int j = 0; j < columns; j++) {
                    // Both bounds are inclusive, so a sample lying on a shared border marks both
                    // neighbouring cells.
                    if (points.get(p).x >= ((Point) ((Object[]) squares[i][j])[0]).x && points.get(p).x <= ((Point) ((Object[]) squares[i][j])[1]).x) {
                        if (points.get(p).y >= ((Point) ((Object[]) squares[i][j])[0]).y && points.get(p).y <= ((Point) ((Object[]) squares[i][j])[1]).y) {
                            ((Object[]) squares[i][j])[2] = true;
                        }
                    }
                }
            }
        }

        List<Point> approximatedPoints = new ArrayList<>();

        Object[][] approximated = new Object[rows][2];

        List<Point> intermediatePoints = new ArrayList<>();

        // For each row, the centres of filled cells are collected from left to right, so the first
        // and last are the row's outermost filled cells; rows with none stay null and are skipped
        // later.
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                if ((Boolean) ((Object[]) squares[i][j])[2] == true) {
                    // Centre of the cell, averaging its two corners.
                    double pointX = (((Point) ((Object[]) squares[i][j])[0]).x + ((Point) ((Object[]) squares[i][j])[1]).x) / 2;
                    double pointY = (((Point) ((Object[]) squares[i][j])[0]).y + ((Point) ((Object[]) squares[i][j])[1]).y) / 2;

                    intermediatePoints.add(new Point(pointX, pointY));
                }
            }

            if (intermediatePoints.size() >= 2) {
                approximated[i][0] = intermediatePoints.get(0);
                approximated[i][1] = intermediatePoints.get(intermediatePoints.size() - 1);
            } else if (intermediatePoints.size() == 1) {
                approximated[i][0] = intermediatePoints.get(0);
                // A lone cell gets a partner minHorizontalDistance to the east, so the row still
                // yields two points.
                approximated[i][1] = new Point(intermediatePoints.get(0).x + minHorizontalDistance, intermediatePoints.get(0).y);
            }

            intermediatePoints.clear();
        }

        int coordinateIndex = 1;

        // Walk down the first points of the rows, then back up along the last ones
        for (int i = 0; i < rows * 2; i++) {
            // index is read after coordinateIndex changes, so i = 25 takes row 24's last point.
            int r = i;

            // With 25 rows, i = 26 maps to row 23 and i = 49 to row 0.
            if(i > rows - 1){
                r = rows - 1 - (i % rows);
                coordinateIndex = 2;
            }

            int index = coordinateIndex - 1;

            if (approximated[r][index] != null) {
                approximatedPoints.add(new Point(((Point) approximated[r][index]).x, ((Point) approximated[r][index]).y));
            }
        }

        return pointsToLatLng(approximatedPoints);
    }

    /**
     * Walks each edge from point i to i + 1, wrapping the last back to the first. It emits the
     * start point, then interpolated points one step apart.
     */
    private List<Point> addPointsForApprox(List<Point> points, double stepX, double stepY) {
        List<Point> newPoints = new ArrayList<>();

        for (int i = 0; i < points.size(); i++) {
            double x1;
            double y1;
            double x2;
            double y2;

            if (i + 1 != points.size()) {
                x1 = points.get(i).x;
                y1 = points.get(i).y;

                x2 = points.get(i + 1).x;
                y2 = points.get(i + 1).y;
            } else {
                x1 = points.get(i).x;
                y1 = points.get(i).y;

                x2 = points.get(0).x;
                y2 = points.get(0).y;
            }

            newPoints.add(new Point(x1, y1));

            double length = len(new Point(x1, y1), new Point(x2, y2));
            double addPoints;
            double step = 0;

            // The smaller of the two cell sides sets the spacing.
            if (stepX > stepY) {
                step = stepY;
            } else {
                step = stepX;
            }

            // Example: an edge of length 0.001 with step 0.0004 gives addPoints = 2.5, so j = 1
            // and 2 add points at 40% and 80% of the edge; the end point arrives as the next
            // edge's start.
            addPoints = length / step;

            // Edges no longer than one step contribute only their start point.
            if (length > step) {
                for (int j = 1; j <= (int) addPoints; j++) {
                    double pointX = x1 + (x2 - x1) * j / addPoints;
                    double pointY = y1 + (y2 - y1) * j / addPoints;

                    newPoints.add(new Point(pointX, pointY));
                }
            }
        }

        return newPoints;
    }

    private double len(Point point1, Point point2) {
        return Math.sqrt(Math.pow(point1.x - point2.x, 2) + Math.pow(point1.y - point2.y, 2));
    }

    /**
     * Converts back with y as latitude and x as longitude, rounding both.
     */
    private List<LatLng> pointsToLatLng(List<Point> points) {
        List<LatLng> polygon = new ArrayList<>();

        for (int i = 0; i < points.size(); i++) {
            polygon.add(new LatLng(round(points.get(i).y, roundCoefficient), round(points.get(i).x, roundCoefficient)));
        }

        // LinkedHashSet drops entries equal to an earlier one, by LatLng's equals, while keeping
        // first-seen order, so points that become equal after rounding appear once.
        LinkedHashSet<LatLng> set = new LinkedHashSet<>(polygon);

        polygon.clear();
        polygon.addAll(set);

        return polygon;
    }

    private List<Point> latLngToPoints(List<LatLng> latLngList) {
        List<Point> points = new ArrayList<>();

        for (int i = 0; i < latLngList.size(); i++) {
            points.add(new Point(latLngList.get(i)));
        }

        return points;
    }

    /**
     * Mutable coordinate pair; x holds longitude and y latitude.
     */
    private class Point {
        double x;
        double y;

        public Point(){

        }

        Point(double x, double y) {
            this.x = x;
            this.y = y;
        }

        Point(LatLng latLng) {
            this.x = latLng.longitude;
            this.y = latLng.latitude;
        }
    }

    private double round(double value, int places) {
        if (places < 0) {
            throw new IllegalArgumentException();
        }

        // new BigDecimal(double) takes the double's exact binary value, then HALF_UP is applied at
        // the given number of places, e.g. 12.3456789 with 6 places becomes 12.345679.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);

        return bd.doubleValue();
    }
}
