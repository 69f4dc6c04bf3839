/*
 * Names each combination of supported streams; each constant's number is the OR of the bits Main
 * 1, Sub 2, Third 4 and Super 8, so Main_Third is 1|4 = 5.
 */
package com.ZenvoBex.entity;

/**
 * 支持的码流类型信息:
 默认设备出来的码流为main
 主码流  子码流      第三码流(HS返回)  超级码流(HA返回)
 0x01:0x02:0x04:0x08
 *
 */

public enum SupportStreamType {
    Main(1), Sub(2), Main_Sub(3), Third(4), Main_Third(5), Sub_Third(6), Main_Sub_Third(7), Super(8), Main_Super(9), Sub_Super(10), Main_Sub_Super(11), Third_Super(12), Main_Third_Super(13), Sub_Third_Super(14), Main_Sub_Third_Super(15);
    /**
     * 状态范围描述
     */
    private int num;
    SupportStreamType() {
        this(3);
    }
    SupportStreamType(int num) {
        this.num = num;
    }

    /**
     * 当没有找到定义的内容时，使用默认数据，即主码流和子码流
     * 如果找到了，则使用对应的控制参数
     */
    public static SupportStreamType getType(int num) {
        // Fallback for any number that matches no constant, e.g. 0 or 16 both give Main_Sub (3).
        SupportStreamType result = Main_Sub;
        for (SupportStreamType resultID : SupportStreamType.values()) {
            if (resultID.getNum() == num) {
                result = resultID;
                break;
            }
        }
        return result;
    }

    public int getNum() {
        return num;
    }

    /**
     * Changes the shared constant, so later getType lookups match against the new value.
     */
    public void setNum(int num) {
        this.num = num;
    }
}
