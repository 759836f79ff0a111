/*
 * Stands in for the date-picker library's pick callback (OnDatePickListener): told the picked
 * date, month counted from 1.
 */
package c.b.a.b.a;

public interface c_2 {
    void a(int year, int month, int day);
}
