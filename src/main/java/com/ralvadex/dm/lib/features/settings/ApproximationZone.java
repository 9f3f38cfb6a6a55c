package com.ralvadex.dm.lib.features.settings;

import com.ralvadex.dm.lib.commons.model.LatLng;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Класс реализует функцию приближения точек, которые контуруют зону.
 * Создается для радикального уменьшения числа точек.
 * <p>
 * Работает следующим образом:
 * 1) создает на координатной плоскости прямоугольник, который опревляет минимальную и максимальную широту и долготу
 * 2) разбивает этот прямоугольник на равные части (в нижеследующем коде это columns * rows)
 * 3) добавляет к списку точек промежуточные точки на отрезках между соседними точками.
 * 4) подсчитывает такие же координатые прямоугольники, как и прямоугольник, охватывающий всю зону, но уже меньшей площади (columns * rows)
 * 5) вычисляет вхождение каждой из точек списка в один из ряда подсчитанных ранее наименьших прямоугольников.
 * 6) мы знаем координаты этих прямоугольников и их центров, поэтмоу мы можем переопределить зону,
 * заменив множество точек на множество точек центров писнких прямоугольников - именно это алгоритм и делает.
 */
public class ApproximationZone {

    //Число столбцов, на которое мы разбиваем зону.
    private int columns = 25;
    //Число строк.
    private int rows = 25;
    //Число необходимых знаков после запятой.
    private int roundCoefficient = 6;
    //Минимальный горизонтальный шаг (в градусах).
    private double minHorizontalDistance = 0.00005;

    /**
     * Same as approx(zone, -1).
     */
    public List<LatLng> approx(List<LatLng> zone) {
        return approx(zone, -1);
    }

    /**
     * Requires a non-empty zone, since points.get(0) throws otherwise. The first point is appended
     * to a fresh copy, so closing the ring leaves the caller's list unchanged.
     */
    public List<LatLng> approx(List<LatLng> zone, float step) {
        List<Point> points = latLngToPoints(zone);
        points.add(new Point(points.get(0).x, points.get(0).y));
        // After the loop maxRow holds the smallest y (latitude) and minRow the largest. The shifts
        // and cell corners below rely on exactly that.
        double maxRow = points.get(0).y;
        double minRow = points.get(0).y;
        double maxColumn = points.get(0).x;
        double minColumn = points.get(0).x;

        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).y < maxRow) maxRow = points.get(i).y;
            if (points.get(i).y > minRow) minRow = points.get(i).y;
            if (points.get(i).x < minColumn) minColumn = points.get(i).x;
            if (points.get(i).x > maxColumn) maxColumn = points.get(i).x;
        }

        // Width is split into rows parts and height into columns parts. With 25 parts, a zone 0.5
        // degrees wide gives cells 0.02 degrees wide.
        double horizontalShift = (maxColumn - minColumn) / (double) rows;
        double verticalShift = (minRow - maxRow) / (double) columns;
        double overlap = Math.max(0d, maxColumn - minColumn - (double) rows * horizontalShift);

        // Each cell is {lower-left Point, upper-right Point, hit flag}. The first index steps
        // north from the southern edge, the second steps east.
        Object[][] squareMatrix = new Object[columns][rows];
        for (int i = 0; i < columns; i++) {
            for (int j = 0; j < rows; j++) {
                squareMatrix[i][j] = new Object[]{new Point(minColumn + (double) j * horizontalShift, maxRow + (double) i * verticalShift),
                        new Point(minColumn + (double) (j + 1) * horizontalShift + overlap, maxRow + (double) (i + 1) * verticalShift + overlap),
                        false};
            }
        }

        // Densify only after the grid exists, because the step comes from the cell size. Without
        // it, a cell crossed by an edge but holding no vertex stays unmarked.
        points = addPointsForApprox(points, horizontalShift, verticalShift);

        // Bounds are inclusive, so a point on a shared border marks both neighbouring cells.
        for (int i = 0; i < points.size(); i++) {
            for (int j = 0; j < columns; j++) {
                for (int k = 0; k < rows; k++) {
                    if (points.get(i).x >= ((Point) ((Object[]) squareMatrix[j][k])[0]).x && points.get(i).x <= ((Point) ((Object[]) squareMatrix[j][k])[1]).x &&
                            points.get(i).y >= ((Point) ((Object[]) squareMatrix[j][k])[0]).y && points.get(i).y <= ((Point) ((Object[]) squareMatrix[j][k])[1]).y)
                        ((Object[]) squareMatrix[j][k])[2] = true;
                }
            }
        }

        List<Point> res = new ArrayList<>();
        Object[][] resultMatrix = new Object[columns][2];
        List<Point> forRow = new ArrayList<>();
        // For each latitude band, keep the centres of its westmost and eastmost marked cells,
        // since j runs west to east. A lone marked cell gets a partner minHorizontalDistance east
        // of it. Bands with nothing marked stay null.
        for (int i = 0; i < columns; i++) {
            for (int j = 0; j < rows; j++) {
                if ((boolean) ((Object[]) squareMatrix[i][j])[2]) {
                    double x = (((Point) ((Object[]) squareMatrix[i][j])[0]).x + ((Point) ((Object[]) squareMatrix[i][j])[1]).x) / 2.0d;
                    double y = (((Point) ((Object[]) squareMatrix[i][j])[0]).y + ((Point) ((Object[]) squareMatrix[i][j])[1]).y) / 2.0d;
                    forRow.add(new Point(x, y));
                }
            }
            if (forRow.size() >= 2) {
                resultMatrix[i][0] = forRow.get(0);
                resultMatrix[i][1] = forRow.get(forRow.size() - 1);
            } else if (forRow.size() == 1) {
                resultMatrix[i][0] = forRow.get(0);
                resultMatrix[i][1] = new Point(forRow.get(0).x + minHorizontalDistance, forRow.get(0).y);
            }
            forRow.clear();
        }
        int direction = 1;
        int j;
        // The first pass goes south to north through the western ends. The second goes north to
        // south through the eastern ends.
        for (int i = 0; i < columns * 2; i++) {
            // сторона определяется по номеру прохода, поэтому обратный проход сразу берёт вторую сторону
            int side = i > columns - 1 ? 1 : direction - 1;

            if (i > columns - 1) {
                direction = 2;
                // With 25 bands, i = 25 gives j = 24 and i = 49 gives j = 0.
                j = columns - 1 - i % columns;
            } else {
                j = i;
            }

            // A repeated point is dropped later by the de-duplication in pointsToLatLng.
            if (resultMatrix[j][side] != null)
                res.add(new Point(((Point) resultMatrix[j][side]).x, ((Point) resultMatrix[j][side]).y));
        }

        return pointsToLatLng(res);
    }

    /**
     * Inserts points every min(cell width, cell height) along each edge, and the last edge wraps
     * to the first point. For example, an edge 0.05 long with step 0.02 gives count 2.5 and two
     * points 0.02 apart.
     */
    private List<Point> addPointsForApprox(List<Point> zone, double horizontalShift, double verticalShift) {
        List<Point> shiftedZone = new ArrayList<>();
        double cathetus1;
        double cathetus2;
        double dist;
        for (int i=0; i < zone.size(); i++) {
            if (i + 1 != zone.size()) {
                cathetus1 = zone.get(i + 1).x;
                cathetus2 = zone.get(i + 1).y;
            }
            else {
                cathetus1 = zone.get(0).x;
                cathetus2 = zone.get(0).y;
            }

            shiftedZone.add(new Point(zone.get(i).x, zone.get(i).y));
            dist = len(new Point(zone.get(i).x, zone.get(i).y), new Point(cathetus1, cathetus2));
            double minShift = horizontalShift > verticalShift ? verticalShift : horizontalShift;
            double count = dist / minShift;

            if(dist > minShift) {
                for (int j = 1; j <= (int) count; j++) {
                    shiftedZone.add(new Point((cathetus1 - zone.get(i).x) * j / count + zone.get(i).x,
                            j * (cathetus2 - zone.get(i).y) / count + zone.get(i).y));
                }
            }
        }

        return shiftedZone;
    }

    /**
     * Euclidean distance in degrees, treating longitude and latitude as a flat plane.
     */
    private double len(Point p1, Point p2) {
        return Math.sqrt(Math.pow(p1.x - p2.x, 2) + Math.pow(p1.y - p2.y, 2));
    }

    /**
     * Rounding to roundCoefficient places happens before de-duplication, so centres equal at 6
     * decimals collapse into one. LinkedHashSet keeps the order of first occurrence.
     */
    private List<LatLng> pointsToLatLng(List<Point> points) {
        List<LatLng> zone = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            zone.add(new LatLng(round(points.get(i).y, roundCoefficient), round(points.get(i).x, roundCoefficient)));
        }
        //remove repeat
        LinkedHashSet<LatLng> hs = new LinkedHashSet<>(zone);
        zone.clear();
        zone.addAll(hs);

        return zone;
    }

    private List<Point> latLngToPoints(List<LatLng> zone) {
        List<Point> points = new ArrayList<>();
        for (int i = 0; i < zone.size(); i++) {
            points.add(new Point(zone.get(i)));
        }

        return points;
    }

    private double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // new BigDecimal(double) takes the exact binary value, so HALF_UP rounds that value rather
        // than its decimal spelling.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    public class Point {
        public double x;
        public double y;

        public Point() {}

        public Point(double x, double y) {
            this.x = x;
            this.y = y;
        }
        public Point(Point p) {
            this.x = p.x;
            this.y = p.y;
        }
        public Point(LatLng latLng) {
            this.x = latLng.longitude;
            this.y = latLng.latitude;
        }
    }
}
