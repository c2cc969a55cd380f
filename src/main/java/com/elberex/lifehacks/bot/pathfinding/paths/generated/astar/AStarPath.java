/*
 * Runs an A* search from startPoint to endPoint over AStarNode neighbours and leaves the edge test
 * to subclasses through canTraverse. generate seeds the open list with the start node, then keeps
 * moving the open node with the lowest F cost into the closed map. It stops when that node is in
 * the end's block; otherwise it adds traversable neighbours to open or re-parents them. On
 * success, getPath turns the parent chain into this path's waypoints. Debug mode draws open and
 * closed cubes, prints progress and slows each step; a partial path is drawn every 101 expansions
 * in either mode.
 */
package com.elberex.lifehacks.bot.pathfinding.paths.generated.astar;

import com.elberex.lifehacks.FMLInitializer;
import com.elberex.lifehacks.bot.pathfinding.paths.DefinedPath;
import com.elberex.lifehacks.bot.pathfinding.paths.generated.GeneratedPath;
import com.elberex.lifehacks.bot.pathfinding.util.AStarNode;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.gui.CubeList;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class AStarPath extends GeneratedPath
{
    private ArrayList<AStarNode> open = new ArrayList<>();
    /**
     * Keyed by toHashString, so nodes with the same hash string count as the same visited node.
     */
    private HashMap<String, AStarNode> closed = new HashMap<>();
    protected WayPoint startPoint;
    protected WayPoint endPoint;
    private CubeList closedCubesManager = new CubeList(true);
    private CubeList openCubesManager = new CubeList(true);
    private boolean debugMode;
    /**
     * Checked at the top of each loop pass; setting it true through setShouldBreak ends the search
     * once the current expansion is finished.
     */
    private boolean shouldBreak;
    private AStarNode nodeToExpand;

    public AStarPath(WayPoint startPoint, WayPoint endPoint, boolean debugMode)
    {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.debugMode = debugMode;
        shouldBreak = false;
    }

    /**
     * Scans the open list in order; on a tie the earliest index is kept, because only a strictly
     * lower F cost moves it. Returns 0 for an empty list, so the caller must check the size first.
     */
    public int getLowestCostingNodeIndex()
    {
        int nodeIndex = 0;


        for(int i = 0; i < open.size(); i++)
        {
            AStarNode currentNode = open.get(i);
            if(currentNode.getFCost() < open.get(nodeIndex).getFCost())
            {
                nodeIndex = i;
            }
        }
        return nodeIndex;
    }

    public abstract boolean canTraverse(AStarNode pointOne, AStarNode pointTwo);

    /**
     * Follows parent links back to the root and inserts each node at the front, so the result runs
     * from the start to the given node: C with parent B with parent A yields [A, B, C].
     */
    public ArrayList<WayPoint> getPath(AStarNode nodePoint)
    {
        ArrayList<WayPoint> wayPoints = new ArrayList<>();
        AStarNode parentPoint = nodePoint;

        while(parentPoint != null)
        {
            wayPoints.add(0, parentPoint);
            parentPoint = parentPoint.getParentNode();
        }


        return wayPoints;
    }

    public boolean isShouldBreak()
    {
        return shouldBreak;
    }

    public void setShouldBreak(boolean shouldBreak)
    {
        this.shouldBreak = shouldBreak;
    }

    @Override
    public void generate()
    {

        isGenerating = true;
        AStarNode startNode = new AStarNode(
                startPoint,
                0,
                endPoint,
                null);

        openCubesManager.add(startPoint, Color.BLUE);
        openCubesManager.add(endPoint, Color.BLUE);
        open.add(startNode);

        DefinedPath definedPath = null;


        int counter = 0;
        if(debugMode)
        {
            System.out.println("Start Waypoint: " + startPoint.toString());
            System.out.println("Start Node: " + startNode.toString());
            System.out.println("End WayPoint: " + endPoint.toString());
        }
        while(open.size() > 0 && ! shouldBreak)
        {
            nodeToExpand = open.remove(getLowestCostingNodeIndex());

            closed.put(nodeToExpand.toHashString(), nodeToExpand);

            // Periodically redraw the path to the node being expanded
            counter++;
            // On every 101st expansion the counter reaches 101, which erases the previous partial
            // path, draws the path to the current node and resets the count.
            if(counter > 100)
            {

                if(definedPath != null)
                {
                    definedPath.erase();
                }
                definedPath = new DefinedPath(getPath(nodeToExpand));
                if(debugMode)
                {
                    System.out.println("Defined Path Size: " + definedPath.getWayPoints().size());
                }
                definedPath.draw();
                counter = 0;
            }

            if(debugMode)
            {
                System.out.println("Size of Open: " + open.size());
                openCubesManager.remove(nodeToExpand);
                closedCubesManager.add(nodeToExpand, Color.RED);
                try
                {
                    Thread.sleep(300);
                }
                catch(Exception ignored)
                {
                }
            }

            // The goal test runs when a node leaves open, not when it is added, and compares block
            // positions only.
            if(nodeToExpand.isSameBlockPos(endPoint))
            {
                setWayPoints(getPath(nodeToExpand));
                System.out.println("Path Found");
                break;
            }

            for(AStarNode neighborNode : nodeToExpand.getNeighbors())
            {
                // Closed neighbours and those the subclass rejects are skipped before the open
                // list is searched.
                boolean isInClosed = closed.containsKey(neighborNode.toHashString());
                if(isInClosed || !canTraverse(nodeToExpand, neighborNode))
                {
                    continue; //Avoidable;
                }

                boolean isNeighborInOpen = false;
                for(int i = 0; i < open.size(); i++)
                {
                    AStarNode openNode = open.get(i);
                    if(openNode.equals(neighborNode))
                    {
                        isNeighborInOpen = true;
                        // When the same node is already open and this route gives it a lower G
                        // cost, the open entry is re-parented to the current node and takes that
                        // lower cost.
                        if(neighborNode.getGCost() < openNode.getGCost())
                        {
                            openNode.setParentNode(nodeToExpand);
                            openNode.setGCost(neighborNode.getGCost());
                        }
                        break;
                    }
                }
                if(!isNeighborInOpen)
                {
                    open.add(neighborNode);
                    if(debugMode)
                    {
                        openCubesManager.add(neighborNode, Color.GREEN);
                    }
                }
            }
        }

        if(definedPath != null)
        {
            definedPath.erase();
        }
        openCubesManager.eraseAll();
        closedCubesManager.eraseAll();

        // Waypoints are set only on reaching the end, so null here means no path was found; the
        // message is shown only in debug mode.
        if(getWayPoints() == null && debugMode)
        {
            System.out.println("No Path");
            FMLInitializer.sendLocalMessage("No Path");
        }
        isGenerating = false;
    }

    @Override
    public String getIdentifier()
    {
        return this.getClass().getSimpleName();
    }

    public WayPoint getStartPoint()
    {
        return startPoint;
    }

    public WayPoint getEndPoint()
    {
        return endPoint;
    }

    public AStarNode getNodeToExpand()
    {
        return nodeToExpand;
    }
}
