/*
 * Mutable response holder: an envelope of three integer codes (Operation, Request_Type, Result)
 * plus a ValueBean payload, read and written through plain getters and setters that check nothing.
 * ValueBean carries per-channel integer flags and timings, an integer Region list and a Week_Sect
 * list of WeekSectBean entries. Each WeekSectBean pairs a Week code with its own Start_Time,
 * End_Time and Enable. Every nested class implements Serializable; the outer class does not
 * declare Serializable itself and relies on what Ac0723BaseCommandModel provides.
 */
package com.RenleBex.app.json;

import com.RenleBex.app.json.baseCommand.Ac0723BaseCommandModel;

import java.io.Serializable;
import java.util.List;

public class Ac0723RepGetAlarm extends Ac0723BaseCommandModel{

    /**
     * No constructor or initializer assigns these, so Operation, Request_Type and Result stay 0
     * and Value stays null until a setter or a field-based mapper fills them.
     */
    private int Operation;
    private int Request_Type;
    private int Result;
    private ValueBean Value;

    public int getOperation() {
        return Operation;
    }

    public int getRequest_Type() {
        return Request_Type;
    }

    public int getResult() {
        return Result;
    }

    /**
     * Returns the stored reference itself, so a caller that edits the returned ValueBean edits
     * this response.
     */
    public ValueBean getValue() {
        return Value;
    }

    public void setOperation(int Operation) {
        this.Operation = Operation;
    }

    public void setRequest_Type(int Request_Type) {
        this.Request_Type = Request_Type;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    /**
     * Static nested, so it can be built and serialized without an outer instance. Every int field
     * defaults to 0 and both lists default to null.
     */
    public static class ValueBean implements Serializable {

        private int Channel;
        private int Enable;
        private int Enable_Beep;
        private int Enable_Human;
        private int Enable_Out;
        private int Enable_Record;
        private int Alarm_Interval;
        private int Record_Time;
        private int Out_Time;
        /**
         * This Start_Time and End_Time pair is a single window on the bean itself, separate from
         * the per-day windows held in each Week_Sect entry.
         */
        private int Start_Time;
        private int End_Time;
        private int Level;
        private int Enable_Phone;
        private int Prerecorded;

        public int getPrerecorded() {
            return Prerecorded;
        }

        /**
         * The parameter name differs from the field only by case, so the bare name on the left
         * resolves to the field and no this. qualifier is needed.
         */
        public void setPrerecorded(int prerecorded) {
            Prerecorded = prerecorded;
        }

        /**
         * Region holds boxed Integers, so an element can be null. Code that unboxes entries must
         * check for null first.
         */
        private List<Integer> Region;
        private List<WeekSectBean> Week_Sect;

        public int getChannel() {
            return Channel;
        }

        public int getEnable() {
            return Enable;
        }

        public int getEnable_Beep() {
            return Enable_Beep;
        }

        public int getEnable_Human() {
            return Enable_Human;
        }

        public int getEnable_Out() {
            return Enable_Out;
        }

        public int getEnable_Record() {
            return Enable_Record;
        }

        public int getAlarm_Interval() {
            return Alarm_Interval;
        }

        public int getRecord_Time() {
            return Record_Time;
        }

        public int getOut_Time() {
            return Out_Time;
        }

        public int getStart_Time() {
            return Start_Time;
        }

        public int getEnd_Time() {
            return End_Time;
        }

        public int getLevel() {
            return Level;
        }

        public int getEnable_Phone() {
            return Enable_Phone;
        }

        /**
         * Both list getters return the stored list itself, so adding to or clearing it changes
         * this bean.
         */
        public List<Integer> getRegion() {
            return Region;
        }

        public List<WeekSectBean> getWeek_Sect() {
            return Week_Sect;
        }

        public void setChannel(int Channel) {
            this.Channel = Channel;
        }

        public void setEnable(int Enable) {
            this.Enable = Enable;
        }

        public void setEnable_Beep(int Enable_Beep) {
            this.Enable_Beep = Enable_Beep;
        }

        public void setEnable_Human(int Enable_Human) {
            this.Enable_Human = Enable_Human;
        }

        public void setEnable_Out(int Enable_Out) {
            this.Enable_Out = Enable_Out;
        }

        public void setEnable_Record(int Enable_Record) {
            this.Enable_Record = Enable_Record;
        }

        public void setAlarm_Interval(int Alarm_Interval) {
            this.Alarm_Interval = Alarm_Interval;
        }

        public void setRecord_Time(int Record_Time) {
            this.Record_Time = Record_Time;
        }

        public void setOut_Time(int Out_Time) {
            this.Out_Time = Out_Time;
        }

        public void setStart_Time(int Start_Time) {
            this.Start_Time = Start_Time;
        }

        public void setEnd_Time(int End_Time) {
            this.End_Time = End_Time;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public void setEnable_Phone(int Enable_Phone) {
            this.Enable_Phone = Enable_Phone;
        }

        public void setRegion(List<Integer> Region) {
            this.Region = Region;
        }

        public void setWeek_Sect(List<WeekSectBean> Week_Sect) {
            this.Week_Sect = Week_Sect;
        }

        /**
         * One entry per Week code. Nothing here enforces unique Week values or Start_Time at most
         * End_Time, so duplicates and inverted windows pass through unchanged.
         */
        public static class WeekSectBean implements Serializable {

            private int Week;
            private int Start_Time;
            private int End_Time;
            private int Enable;

            public int getWeek() {
                return Week;
            }

            public int getStart_Time() {
                return Start_Time;
            }

            public int getEnd_Time() {
                return End_Time;
            }

            public int getEnable() {
                return Enable;
            }

            public void setWeek(int Week) {
                this.Week = Week;
            }

            public void setStart_Time(int Start_Time) {
                this.Start_Time = Start_Time;
            }

            public void setEnd_Time(int End_Time) {
                this.End_Time = End_Time;
            }

            public void setEnable(int Enable) {
                this.Enable = Enable;
            }
        }
    }
}
