package unnamed;

public final class Progress
{
    public long startValue;
    public long endValue;
    public long currentValue;
    public long totalValue;
    public int stepCount;

    // Blends a quarter of value with three quarters of amount; a zero amount leaves value as is.
    public static long scaleValue(long value, long amount)
    {
        // amount is divided before it is multiplied, so it truncates: value 10, amount 10 gives 2
        // + 6 = 8.
        if(amount == 0)
        {
            return value;
        }
        else
        {
            long high = amount / 4L * 3L;
            long low = value / 4L;
            return high + low;
        }
    }
}
