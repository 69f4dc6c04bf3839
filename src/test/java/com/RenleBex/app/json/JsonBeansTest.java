/*
 * Checks how command beans turn into JSON and bytes, how audio-mode codes and stream flags map to
 * names, and how a nested video plan survives both Parcel and Java serialization. planValue builds
 * one plan with a single entry at each level and distinct non-zero values, so a field that is
 * dropped or swapped during a round trip shows up in the asserts.
 */
package com.RenleBex.app.json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import com.ZenvoBex.entity.SupportStreamType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class JsonBeansTest {
    @Test
    public void commandsAreSentAsTheJsonOfTheBean() {
        RequsetPortConfig request = new RequsetPortConfig();
        request.setRequest_Type(1);
        RequsetPortConfig.ValueBean value = new RequsetPortConfig.ValueBean();
        value.setOnvif_port(8899);
        request.setValue(value);
        // The expected text fixes the key order (Operation, Request_Type, Value) and shows that
        // unset int fields are still written as 0.
        String json = "{\"Operation\":123,\"Request_Type\":1,\"Value\":{\"channel\":0,\"client\":0,"
                + "\"onvif\":0,\"onvif_port\":8899,\"dev_link_port\":0}}";
        assertEquals(json, request.toString());
        // toBytes must give exactly the bytes of that JSON text in the platform's default charset.
        assertArrayEquals(json.getBytes(), request.toBytes());
    }

    @Test
    public void audioModesAreNamedFromTheArray() {
        Context context = RuntimeEnvironment.getApplication();
        // The single-code form names codes 3 and 9.
        assertEquals("ADPCM", DevChAudio.AudioMode.getAudioMode(context, 3));
        assertEquals("G.711A", DevChAudio.AudioMode.getAudioMode(context, 9));
        // The array form maps each code to a name in order; here 9 gives null even though the
        // single form names it.
        assertArrayEquals(new String[]{"G.711U", null}, DevChAudio.AudioMode.getAudioMode(context, new int[]{2, 9}));
        // The cast picks the array overload, and a null array gives null.
        assertNull(DevChAudio.AudioMode.getAudioMode(context, (int[]) null));
    }

    @Test
    public void streamTypesFollowTheFlags() {
        // The flag values 7 and 16 map to these two stream-type constants.
        assertEquals(SupportStreamType.Main_Sub_Third, SupportStreamType.getType(7));
        assertEquals(SupportStreamType.Main_Sub, SupportStreamType.getType(16));
    }

    private static Ac0723VideoPlanInfo.ValueBean planValue() {
        // One schedule slot inside one week day inside one plan, plus one switch entry, so every
        // level of nesting is present.
        Ac0723VideoPlanInfo.ValueBean.PlanBean.WeekSectBean.ScheduleBean slot = new Ac0723VideoPlanInfo.ValueBean.PlanBean.WeekSectBean.ScheduleBean();
        slot.setEna_motion(1);
        slot.setEnd_time(86399);
        Ac0723VideoPlanInfo.ValueBean.PlanBean.WeekSectBean day = new Ac0723VideoPlanInfo.ValueBean.PlanBean.WeekSectBean();
        day.setWeek(3);
        day.setSchedule(Collections.singletonList(slot));
        Ac0723VideoPlanInfo.ValueBean.PlanBean plan = new Ac0723VideoPlanInfo.ValueBean.PlanBean();
        plan.setPacket_time(60);
        plan.setPre_record(5);
        plan.setWeek_sect(Collections.singletonList(day));
        Ac0723VideoPlanInfo.ValueBean.SwtichBean swtich = new Ac0723VideoPlanInfo.ValueBean.SwtichBean();
        swtich.setStream(2);
        swtich.setRecord_state(1);
        Ac0723VideoPlanInfo.ValueBean sent = new Ac0723VideoPlanInfo.ValueBean();
        sent.setChannel(4);
        sent.setPlan(plan);
        sent.setSwtich(Collections.singletonList(swtich));
        return sent;
    }

    @Test
    public void videoPlanTravelsAsAParcel() {
        Ac0723VideoPlanInfo.ValueBean sent = planValue();
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it must be rewound before CREATOR reads from
        // the start.
        parcel.setDataPosition(0);
        Ac0723VideoPlanInfo.ValueBean got = Ac0723VideoPlanInfo.ValueBean.CREATOR.createFromParcel(parcel);

        assertEquals(4, got.getChannel());
        assertEquals(60, got.getPlan().getPacket_time());
        assertEquals(5, got.getPlan().getPre_record());
        assertEquals(3, got.getPlan().getWeek_sect().get(0).getWeek());
        assertEquals(1, got.getPlan().getWeek_sect().get(0).getSchedule().get(0).getEna_motion());
        assertEquals(86399, got.getPlan().getWeek_sect().get(0).getSchedule().get(0).getEnd_time());
        assertEquals(2, got.getSwtich().get(0).getStream());
        assertEquals(1, got.getSwtich().get(0).getRecord_state());
    }

    @Test
    public void videoPlanInfoSerializesWithItsValue() throws Exception {
        Ac0723VideoPlanInfo info = new Ac0723VideoPlanInfo();
        info.setValue(planValue());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Java serialization of the whole command requires every nested bean to be Serializable;
        // otherwise writeObject throws NotSerializableException.
        new ObjectOutputStream(bytes).writeObject(info);
        Ac0723VideoPlanInfo got = (Ac0723VideoPlanInfo) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals(4, got.getValue().getChannel());
        assertEquals(86399, got.getValue().getPlan().getWeek_sect().get(0).getSchedule().get(0).getEnd_time());
        assertEquals(1, got.getValue().getSwtich().get(0).getRecord_state());
    }
}
