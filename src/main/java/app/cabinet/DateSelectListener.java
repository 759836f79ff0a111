/*
 * Formats a picked year, month and day as year-month-day text and passes it to the callback.
 */
package app.cabinet;

/**
 * 将选中的日期拼接为 年-月-日 后回调
 */
public class DateSelectListener {

    public final DateSelectCallback callback;
    public DateSelectListener(DateSelectCallback callback) {
        this.callback = callback;
    }
    public void onDatePicked(int year, int monthOfYear, int dayOfMonth) {
        String month;
        String day;
        // Values below 10 get a leading zero, so 3 becomes "03". monthOfYear is printed as given,
        // with no offset added.
        if (monthOfYear < 10) month = "0" + monthOfYear;
        else month = "" + monthOfYear;
        if (dayOfMonth < 10) day = "0" + dayOfMonth;
        else day = "" + dayOfMonth;
        if (callback != null) callback.onDateSelected(year + "-" + month + "-" + day) ;
    }
}
