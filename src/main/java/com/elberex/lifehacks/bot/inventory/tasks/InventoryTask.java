package com.elberex.lifehacks.bot.inventory.tasks;

import net.minecraft.inventory.Container;

/**
 * The container is passed on each call rather than held by the task, so one task object can run
 * against different containers.
 */
public abstract class InventoryTask
{
    //Returns a boolean to see if it was succeeded
    public abstract boolean execute(Container inventoryToUse);
}
