/*
 * Builds unique 64-bit ids from four fields. Milliseconds since twepoch go from bit 22 up, a 5-bit
 * datacenterId sits at bit 17, a 5-bit workerId at bit 12, and a 12-bit per-millisecond sequence
 * fills the low bits. nextId is synchronized, so calls on one instance run one at a time. The
 * shared instance uses ids 0 and 0.
 */
package app.cabinet;

/**
 * 分布式雪花算法
 */
public class SnowflakeIdGenerator {
    public long workerId;
    public long datacenterId;
    public long sequence = 0L;
    public long lastTimestamp = -1L;
    //定义开始时间
    private final long twepoch = 1420041600000L;
    public SnowflakeIdGenerator(long workerId, long datacenterId) {
        // Both ids must fit in 5 bits (0 to 31), or they would spill into the neighbouring fields.
        if (workerId > 31 || workerId < 0) {
            throw new IllegalArgumentException(String.format("worker Id can't be greater than %d or less than 0", 31L));
        }
        if (datacenterId > 31 || datacenterId < 0) {
            throw new IllegalArgumentException(String.format("datacenter Id can't be greater than %d or less than 0", 31L));
        }
        this.workerId = workerId;
        this.datacenterId = datacenterId;
    }

    public synchronized long nextId() {
        long timestamp = System.currentTimeMillis();
        if (timestamp < lastTimestamp) {
            throw new RuntimeException(String.format("Clock moved backwards.  Refusing to generate id for %d milliseconds", lastTimestamp - timestamp));
        }
        if (lastTimestamp == timestamp) {
            //对一个毫秒内的数自增
            sequence = (sequence + 1) & 0xfffL;
            // The 0xfff mask wraps to 0 after 4096 ids in one millisecond. The loop then waits
            // until the clock passes lastTimestamp, and the sequence restarts at 0.
            if (sequence == 0) {
                //自旋到下个毫秒
                timestamp = System.currentTimeMillis();
                while (timestamp <= lastTimestamp) {
                    timestamp = System.currentTimeMillis();
                }
            }
        }else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        //移位并通过位或运算拼到一起组成64位的ID
        return ((timestamp - twepoch) << 22) | (datacenterId << 17) | (workerId << 12) | sequence;
    }

    //单例
    public static SnowflakeIdGenerator instance = new SnowflakeIdGenerator(0, 0);
}
