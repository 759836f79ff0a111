package app.cabinet;

/**
 * Receives the date as year-month-day text, with two-digit month and day.
 */
public interface DateSelectCallback {
    /**
     * 日期回调接口
     * @param date 日期
     */
    void onDateSelected(String date);
}
