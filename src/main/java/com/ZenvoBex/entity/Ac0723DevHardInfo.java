/*
 * Serializable data holder for a device's hardware and firmware details: type, serial, model,
 * channel counts, several version strings, cloud connection state and error code, MAC address and
 * key. All fields are public and are read and written directly, and toString builds a single line
 * of text from them.
 */
package com.ZenvoBex.entity;

import java.io.Serializable;

public class Ac0723DevHardInfo implements Serializable {
    /**
     * 设备类型
     */
    public String Dev_Type;
    /*存储设备序列号信息*/
    public String Dev_Serial;
    //设备型号信息
    public String Dev_Model = "";
    /*存储用户平台UID*/
    public String P2P_Version;
    /*设备通道数*/
    public int Channel_Num;
    /*
        软件版本号，配置文件中，可以进行设备升级，
        升级成功时，存储到该信息项中;长度64个字节；
    */
    public String SYS_Version;
    /*云连接平台在线状态，在线状态，在线；非在线状态，非在线*/
    public int Cloud_State;
    /*云平台连接的失败的错误代码;错误代码在注册相关接口失败时使用*/
    public int Cloud_Fail;
    /* 系统编译时间 格式YYYYMMDD由于原有的存储设备型号信息*/
    public String SYS_Build;
    /* 固件版本名称: 32字节长度*/
    public String Dev_Name;
    /*系统版本号: 主要用于FPGA固件版本显示*/
    public String Sys_Version;
    /*外部扩展版本，可以是MCU或者其他相关的子系统软件版本号:64个字节长度*/
    public String Extern_Version;
    /* 软件/固件发布日期信息: 20个字节长度格式:YYYY.MM.DD*/
    public String Publish_Date;
    /*物联接入设备的HD通道个数;八个字节长度*/
    public int HDChannel_num;
    /*物联接入设备的IP通道个数;八个字节长度*/
    public int IPChannel_num;
    /**
     * Separate from P2P_Version above because Java field names are case-sensitive, so the two hold
     * independent values; the same holds for SYS_Version and Sys_Version.
     */
    public String P2p_Version;
    public String P2p_Serial;
    public String Codec_Version;
    /*32个字节,格式为Mac地址如下：81:32:0b:25:14:34*/
    public String Mac_Address;
    //DevKey
    public String Dk;
    /**
     * 系统固件版本，以0x12345678表示
     */
    public int VerNum;
    @Override
    public String toString() {
        // Lists every field except Dk and VerNum. Unset strings print as null inside the quotes,
        // while Dev_Model prints as an empty pair of quotes because it starts as an empty string.
        return "DevHardInfo{" +
                "Dev_Type='" + Dev_Type + '\'' +
                ", Dev_Serial='" + Dev_Serial + '\'' +
                ", Dev_Model='" + Dev_Model + '\'' +
                ", P2P_Version='" + P2P_Version + '\'' +
                ", Channel_Num=" + Channel_Num +
                ", SYS_Version='" + SYS_Version + '\'' +
                ", Cloud_State=" + Cloud_State +
                ", Cloud_Fail=" + Cloud_Fail +
                ", SYS_Build='" + SYS_Build + '\'' +
                ", Dev_Name='" + Dev_Name + '\'' +
                ", Sys_Version='" + Sys_Version + '\'' +
                ", Extern_Version='" + Extern_Version + '\'' +
                ", Publish_Date='" + Publish_Date + '\'' +
                ", HDChannel_num=" + HDChannel_num +
                ", IPChannel_num=" + IPChannel_num +
                ", P2p_Version='" + P2p_Version + '\'' +
                ", P2p_Serial='" + P2p_Serial + '\'' +
                ", Codec_Version='" + Codec_Version + '\'' +
                ", Mac_Address='" + Mac_Address + '\'' +
                '}';
    }
}
