/*
 * Runs a chain of checks, each with its own reply: enough words, a known retention, a field found
 * by reflection, a supported type and a value that converts. Only after every check passes is the
 * field written and the whole retention list saved, so a rejected command never touches the file.
 */
package com.elberex.lifehacks.commands;

import com.elberex.lifehacks.FMLInitializer;
import com.elberex.lifehacks.retentions.Retention;
import com.elberex.lifehacks.util.DataController;

import java.lang.reflect.Field;

/**
 * Sets a field of the named retention, declared in its class or a superclass, then saves all
 * retentions. Usage: "set <retention> <field> <value>". Only int, double, boolean ("true" or
 * "false") and String fields can be set; the words after the field make up the value.
 */
public class SetValue extends CommandWithParameters
{
    public SetValue(String command)
    {
        super(command);
    }
    
    @Override
    public MessageResponse getExecutedMessage()
    {
        if(getParameters().size() < 3)
        {
            return new MessageResponse("Usage: " + getCommand() + " <retention> <field> <value>");
        }
        String name = getParameters().get(0).getParameter();
        String fieldName = getParameters().get(1).getParameter();
        // Joins every word from the third onward with single spaces, so "set A name hello   world"
        // sets name to "hello world"; runs of spaces collapse because the parser already split
        // them.
        StringBuilder value = new StringBuilder(getParameters().get(2).getParameter());
        for(int i = 3; i < getParameters().size(); i++)
        {
            value.append(' ').append(getParameters().get(i).getParameter());
        }
        
        Retention retention = findRetention(name);
        if(retention == null)
        {
            return new MessageResponse("No Retention Named " + name + ".");
        }
        // The search starts from the runtime class, so it finds fields a subclass adds as well as
        // those declared in Retention, such as active.
        Field field = findField(retention.getClass(), fieldName);
        if(field == null)
        {
            return new MessageResponse(retention.getRetentionIdentifier() + " has no field named " + fieldName + ".");
        }
        
        Class<?> type = field.getType();
        // Types are compared as primitives, so boxed fields such as Integer are refused here too.
        if(type != int.class && type != double.class && type != boolean.class && type != String.class)
        {
            return new MessageResponse(fieldName + " of " + retention.getRetentionIdentifier() + " is a "
                    + type.getSimpleName() + ", which cannot be set from chat.");
        }
        Object converted = convert(value.toString(), type);
        if(converted == null)
        {
            return new MessageResponse(value + " is not a valid " + type.getSimpleName() + " for " + fieldName + ".");
        }
        try
        {
            // Private fields need this before set and get; a failure here or in set falls through
            // to the catch below.
            field.setAccessible(true);
            field.set(retention, converted);
            // The save happens only after a successful set, so the file matches what is in memory.
            DataController.saveRetentions(FMLInitializer.retentions);
            // The value is read back from the field rather than echoed from the typed text, so
            // "007" set on an int shows as 7.
            return new MessageResponse(fieldName + " of " + retention.getRetentionIdentifier() + " is now "
                    + field.get(retention) + ".");
        }
        catch(Exception e)
        {
            return new MessageResponse(fieldName + " of " + retention.getRetentionIdentifier() + " cannot be set.");
        }
    }
    
    /**
     * The field of that name declared in the class or its nearest superclass; null when none is.
     */
    private Field findField(Class<?> type, String fieldName)
    {
        // Walks up from the class itself, so a field a subclass declares hides a superclass field
        // of the same name; the loop ends past Object, where getSuperclass returns null.
        for(Class<?> current = type; current != null; current = current.getSuperclass())
        {
            for(Field field : current.getDeclaredFields())
            {
                if(field.getName().equals(fieldName))
                {
                    return field;
                }
            }
        }
        return null;
    }
    
    /**
     * The value as the field's type (int, double, boolean or String), or null when it does not
     * read as one.
     */
    private Object convert(String value, Class<?> type)
    {
        try
        {
            if(type == int.class)
            {
                return Integer.parseInt(value);
            }
            if(type == double.class)
            {
                return Double.parseDouble(value);
            }
        }
        catch(NumberFormatException e)
        {
            return null;
        }
        // Only exact lower-case "true" or "false" is accepted; "True" gives null and so the
        // not-valid reply.
        if(type == boolean.class)
        {
            return value.equals("true") || value.equals("false") ? Boolean.valueOf(value) : null;
        }
        // Only a String field reaches here, because getExecutedMessage refuses every other type
        // first.
        return value;
    }
    
    @Override
    public String getHelpMessage()
    {
        return "Sets a field of a retention: " + getCommand() + " <retention> <field> <value>";
    }
}
