/*
 * Schedule data tree for one channel. ValueBean holds a PlanBean and a list of SwtichBean stream
 * states. PlanBean's week_sect list holds WeekSectBean days, and each day holds a list of
 * ScheduleBean time windows. In every Parcelable bean, writeToParcel and the Parcel constructor
 * must handle fields in the same order. Nested beans are written recursively, so parceling a
 * ValueBean flattens everything below it in one call.
 */
package com.RenleBex.app.json;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope only; the schedule data lives in Value, whose nested beans travel as Parcelables or
 * are serialized with the envelope.
 */
public class Ac0723VideoPlanInfo implements Serializable {

    /**
     * Envelope codes default to 0 and Value to null. Only Value can be parceled on its own; these
     * ints move only with the serialized envelope.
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

    @Keep
    public static class ValueBean implements Parcelable, Serializable {

        private int channel;
        private PlanBean plan;
        /**
         * plan and swtich start null, and the Parcel code carries a null back as null rather than
         * as an empty value.
         */
        private List<SwtichBean> swtich;

        public int getChannel() {
            return channel;
        }

        public PlanBean getPlan() {
            return plan;
        }

        public List<SwtichBean> getSwtich() {
            return swtich;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setPlan(PlanBean plan) {
            this.plan = plan;
        }

        public void setSwtich(List<SwtichBean> swtich) {
            this.swtich = swtich;
        }

        /**
         * Returns 0 because no field holds a file descriptor; every bean in this file returns 0
         * here.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.channel);
            // writeParcelable records PlanBean's class name before its fields; readParcelable
            // later uses that name to find PlanBean.CREATOR. The flags are passed down unchanged.
            dest.writeParcelable(this.plan, flags);
            // writeTypedList writes the element count and then each SwtichBean's two ints. A null
            // list is written as count -1.
            dest.writeTypedList(this.swtich);
        }

        /**
         * Leaves channel at 0 and both references null. Building from a Parcel goes through the
         * other constructor instead.
         */
        public ValueBean() {
        }

        public ValueBean(Parcel in) {
            this.channel = in.readInt();
            // PlanBean's class loader is passed so the class name written by writeParcelable can
            // be resolved to this app's PlanBean.
            this.plan = in.readParcelable(PlanBean.class.getClassLoader());
            // createTypedArrayList returns null when the written count was -1, so a null swtich
            // list comes back null, not empty.
            this.swtich = in.createTypedArrayList(SwtichBean.CREATOR);
        }

        /**
         * Parcelable requires this public static field named CREATOR, which Android looks up by
         * name when unparceling. Java serialization skips it because it is static.
         */
        public static final Creator<ValueBean> CREATOR = new Creator<ValueBean>() {
            @Override
            public ValueBean createFromParcel(Parcel source) {
                return new ValueBean(source);
            }

            @Override
            public ValueBean[] newArray(int size) {
                return new ValueBean[size];
            }
        };

        /**
         * Holds four int packet and pre-record settings plus the week_sect day list. Its parcel
         * layout is those four ints in field order followed by the typed list.
         */
        @Keep
        public static class PlanBean implements Parcelable, Serializable {

            private int packet_type;
            private int packet_time;
            private int packet_length;
            private int pre_record;
            private List<WeekSectBean> week_sect;

            public int getPacket_type() {
                return packet_type;
            }

            public int getPacket_time() {
                return packet_time;
            }

            public int getPacket_length() {
                return packet_length;
            }

            public int getPre_record() {
                return pre_record;
            }

            public List<WeekSectBean> getWeek_sect() {
                return week_sect;
            }

            public void setPacket_type(int packet_type) {
                this.packet_type = packet_type;
            }

            public void setPacket_time(int packet_time) {
                this.packet_time = packet_time;
            }

            public void setPacket_length(int packet_length) {
                this.packet_length = packet_length;
            }

            public void setPre_record(int pre_record) {
                this.pre_record = pre_record;
            }

            public void setWeek_sect(List<WeekSectBean> week_sect) {
                this.week_sect = week_sect;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.packet_type);
                dest.writeInt(this.packet_time);
                dest.writeInt(this.packet_length);
                dest.writeInt(this.pre_record);
                // Example: two week_sect entries are written as the count 2, then for each entry
                // its week int and its own schedule list. A single writeToParcel call thus
                // flattens the whole plan.
                dest.writeTypedList(this.week_sect);
            }

            public PlanBean() {
            }

            /**
             * Reads the four ints back in write order. All four are ints, so swapping any two
             * lines would silently exchange their values with no error.
             */
            public PlanBean(Parcel in) {
                this.packet_type = in.readInt();
                this.packet_time = in.readInt();
                this.packet_length = in.readInt();
                this.pre_record = in.readInt();
                this.week_sect = in.createTypedArrayList(WeekSectBean.CREATOR);
            }

            public static final Parcelable.Creator<PlanBean> CREATOR = new Parcelable.Creator<PlanBean>() {
                @Override
                public PlanBean createFromParcel(Parcel source) {
                    return new PlanBean(source);
                }

                @Override
                public PlanBean[] newArray(int size) {
                    return new PlanBean[size];
                }
            };

            /**
             * One day entry: a week code and its list of ScheduleBean windows. Nothing prevents
             * two entries from carrying the same week code.
             */
            public static class WeekSectBean implements Parcelable, Serializable {

                private int week;
                private List<ScheduleBean> schedule;

                public int getWeek() {
                    return week;
                }

                public List<ScheduleBean> getSchedule() {
                    return schedule;
                }

                public void setWeek(int week) {
                    this.week = week;
                }

                public void setSchedule(List<ScheduleBean> schedule) {
                    this.schedule = schedule;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.week);
                    // Example: week=1 with two schedules writes 1, then the count 2, then six ints
                    // for each ScheduleBean in field order.
                    dest.writeTypedList(this.schedule);
                }

                public WeekSectBean() {
                }

                public WeekSectBean(Parcel in) {
                    this.week = in.readInt();
                    // Passes ScheduleBean.CREATOR instead of a class loader, because
                    // createTypedArrayList builds each element through the creator it is given.
                    this.schedule = in.createTypedArrayList(ScheduleBean.CREATOR);
                }

                public static final Parcelable.Creator<WeekSectBean> CREATOR = new Parcelable.Creator<WeekSectBean>() {
                    @Override
                    public WeekSectBean createFromParcel(Parcel source) {
                        return new WeekSectBean(source);
                    }

                    @Override
                    public WeekSectBean[] newArray(int size) {
                        return new WeekSectBean[size];
                    }
                };

                /**
                 * Leaf of the tree: four int enable flags plus a start and end time. Nothing
                 * checks that start_time is at most end_time or that the flags are limited to
                 * particular values.
                 */
                public static class ScheduleBean implements Parcelable, Serializable {

                    private int ena_general;
                    private int ena_motion;
                    private int ena_inputalarm;
                    private int ena_analyalarm;
                    private int start_time;
                    private int end_time;

                    public int getEna_general() {
                        return ena_general;
                    }

                    public int getEna_motion() {
                        return ena_motion;
                    }

                    public int getEna_inputalarm() {
                        return ena_inputalarm;
                    }

                    public int getEna_analyalarm() {
                        return ena_analyalarm;
                    }

                    public int getStart_time() {
                        return start_time;
                    }

                    public int getEnd_time() {
                        return end_time;
                    }

                    public void setEna_general(int ena_general) {
                        this.ena_general = ena_general;
                    }

                    public void setEna_motion(int ena_motion) {
                        this.ena_motion = ena_motion;
                    }

                    public void setEna_inputalarm(int ena_inputalarm) {
                        this.ena_inputalarm = ena_inputalarm;
                    }

                    public void setEna_analyalarm(int ena_analyalarm) {
                        this.ena_analyalarm = ena_analyalarm;
                    }

                    public void setStart_time(int start_time) {
                        this.start_time = start_time;
                    }

                    public void setEnd_time(int end_time) {
                        this.end_time = end_time;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Writes all six ints in declaration order, and the Parcel constructor below
                     * reads them back in that same order.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(this.ena_general);
                        dest.writeInt(this.ena_motion);
                        dest.writeInt(this.ena_inputalarm);
                        dest.writeInt(this.ena_analyalarm);
                        dest.writeInt(this.start_time);
                        dest.writeInt(this.end_time);
                    }

                    public ScheduleBean() {
                    }

                    public ScheduleBean(Parcel in) {
                        this.ena_general = in.readInt();
                        this.ena_motion = in.readInt();
                        this.ena_inputalarm = in.readInt();
                        this.ena_analyalarm = in.readInt();
                        this.start_time = in.readInt();
                        this.end_time = in.readInt();
                    }

                    public static final Parcelable.Creator<ScheduleBean> CREATOR = new Parcelable.Creator<ScheduleBean>() {
                        @Override
                        public ScheduleBean createFromParcel(Parcel source) {
                            return new ScheduleBean(source);
                        }

                        @Override
                        public ScheduleBean[] newArray(int size) {
                            return new ScheduleBean[size];
                        }
                    };
                }
            }
        }

        /**
         * Per-stream entry pairing a stream code with a record_state, parceled as exactly two
         * ints.
         */
        @Keep
        public static class SwtichBean implements Parcelable, Serializable {

            private int stream;
            private int record_state;

            public int getStream() {
                return stream;
            }

            public int getRecord_state() {
                return record_state;
            }

            public void setStream(int stream) {
                this.stream = stream;
            }

            public void setRecord_state(int record_state) {
                this.record_state = record_state;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.stream);
                dest.writeInt(this.record_state);
            }

            public SwtichBean() {
            }

            /**
             * Reads stream then record_state to match writeToParcel. Bytes written in a different
             * layout would be assigned to the wrong fields without any error.
             */
            public SwtichBean(Parcel in) {
                this.stream = in.readInt();
                this.record_state = in.readInt();
            }

            public static final Parcelable.Creator<SwtichBean> CREATOR = new Parcelable.Creator<SwtichBean>() {
                @Override
                public SwtichBean createFromParcel(Parcel source) {
                    return new SwtichBean(source);
                }

                @Override
                public SwtichBean[] newArray(int size) {
                    return new SwtichBean[size];
                }
            };
        }
    }
}
