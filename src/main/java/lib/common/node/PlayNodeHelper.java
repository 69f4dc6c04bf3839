/*
 * Finds a node by its node_id with a linear scan of the given list.
 */
package lib.common.node;

import com.ZenvoBex.play.Ac0723PlayNode;

import java.util.List;

/**
 * Looks nodes up in the account's node list.
 */
public class PlayNodeHelper {
    /**
     * The node whose node_id is cameraId, or null when none is.
     */
    public static Ac0723PlayNode findPlayNode(List<Ac0723PlayNode> nodes, String cameraId) {
        for (Ac0723PlayNode node : nodes) {
            // The first matching node in list order is returned; later duplicates are never
            // reached.
            if (node.getNodeId().equals(cameraId)) {
                return node;
            }
        }
        return null;
    }
}
