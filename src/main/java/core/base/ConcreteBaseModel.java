/*
 * Abstract subclass of BaseModel that adds no members, so only its concrete subclasses can be
 * instantiated.
 */
package core.base;

public abstract class ConcreteBaseModel extends BaseModel {
}
